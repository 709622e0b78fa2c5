/*
 * No constructor sets the fields; the sender fills in the public strings before posting.
 */
package event;

/** Asks the room screen to leave its room and enter this one. id is the room id in decimal. */
public final class SwitchRoomEvent {
    public String id;
    public String nPlayFlv;
    public String hostName;
    public String group_id;
}
