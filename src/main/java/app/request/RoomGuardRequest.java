/*
 * Room guard body with guard type, officer, room id and a message; the int id field has no setter,
 * so it is always sent as 0.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class RoomGuardRequest implements Serializable {
    @SerializedName("guardType")
    private int guardType;
    @SerializedName("id")
    private int id;
    @SerializedName("msg")
    private String msg;
    @SerializedName("officer")
    private int officer;
    @SerializedName("room_id")
    private int roomId;

    /**
     * msg is the only String here; null leaves its key out.
     */
    public final void setMsg(String str) {
        this.msg = str;
    }

    public final void setGuardType(int i) {
        this.guardType = i;
    }

    public final void setRoomId(int i) {
        this.roomId = i;
    }

    public final void setOfficer(int i) {
        this.officer = i;
    }
}
