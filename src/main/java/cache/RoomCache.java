/*
 * Holds the current live room in one static field shared by the whole process.
 */
package cache;

import app.bean.RoomInfo;

/**
 * The room the live-room screen is showing. RoomMainActivity sets it on entry and when the room
 * info arrives, and clears it when the room is left or the screen is destroyed.
 */
public final class RoomCache {
    /**
     * Null while no room is shown.
     */
    public static RoomInfo room;

    private RoomCache() {
    }
}
