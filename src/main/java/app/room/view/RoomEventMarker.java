/*
 * An empty interface with no members, usable as a type marker.
 */
package app.room.view;

public interface RoomEventMarker {
}
