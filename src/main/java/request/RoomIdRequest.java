/*
 * Adds the room's int id, serialized as id, to GameRequest's fields; it stays 0 until setId is
 * called.
 */
package request;

import com.google.gson.annotations.SerializedName;

import app.request.GameRequest;

/** Body naming a room by its id (room info, switch room). */
public final class RoomIdRequest extends GameRequest {
    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
