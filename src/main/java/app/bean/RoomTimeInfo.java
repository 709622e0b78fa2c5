/*
 * Plain Serializable pair of a room id and a time. It carries no Gson annotations, so any stored
 * form uses the field names roomId and time as they stand.
 */
package app.bean;

import java.io.Serializable;

/** A paid room the user entered, with the time the preview started (stored under "payfee"). */
public final class RoomTimeInfo implements Serializable {
    private String roomId;
    private long time;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
