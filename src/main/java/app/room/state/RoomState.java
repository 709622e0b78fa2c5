/*
 * Every field is static and unsynchronized, so the process holds one choice at a time. A new pick
 * overwrites the old one, and this class never resets the fields.
 */
package app.room.state;

import java.util.ArrayList;

import app.bean.RoomInfo;
import app.room.model.RoomItem;

/**
 * The live room choice shared app-wide: the room picked in the room drawer's list (item, the list
 * it came from, its category and position, and whether a pick is pending), and the room being
 * watched (currentRoom), whose details the room games send their bets for.
 */
public final class RoomState {

    public static RoomItem item;
    public static ArrayList<RoomItem> roomList;
    public static int category;
    public static int index;
    public static boolean selected;

    public static RoomInfo currentRoom;

    private RoomState() {
    }
}
