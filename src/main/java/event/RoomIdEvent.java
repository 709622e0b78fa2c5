/*
 * id is public and mutable; a receiver reads it directly.
 */
package event;

/** Asks the room screen to switch to the room with this id (0 does nothing). */
public final class RoomIdEvent {
    public int id;

    public RoomIdEvent(int id) {
        this.id = id;
    }
}
