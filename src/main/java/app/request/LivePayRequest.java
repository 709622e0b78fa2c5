/*
 * Adds room_id to the fields inherited from GameRequest. Gson serializes inherited fields as well,
 * and an unset id is sent as 0.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of livePayDeduct: the paid room whose fee is taken from the balance.
 */
public class LivePayRequest extends GameRequest {
    @SerializedName("room_id")
    private int roomId;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}
