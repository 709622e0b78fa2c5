/*
 * Purchase body for a guard in a room: guard type, plus flag, officer, count, room id and prop id,
 * all ints, so every key is always sent.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class GuardPurchaseRequest implements Serializable {
    @SerializedName("guardType")
    private int guardType = 0;
    @SerializedName("is_plus")
    private int isPlus = 0;
    @SerializedName("num")
    private int num = 0;
    @SerializedName("officer")
    private int officer = 0;
    @SerializedName("room_id")
    private int roomId;
    @SerializedName("prop_id")
    private int propId;

    public final void setIsPlus(int i) {
        this.isPlus = i;
    }

    public final void setPropId(int i) {
        this.propId = i;
    }

    public final void setGuardType(int i) {
        this.guardType = i;
    }

    public final void setOfficer(int i) {
        this.officer = i;
    }

    /**
     * Sets num to 1, the only count this class allows; without it num stays at its initializer 0.
     */
    public final void resetNum() {
        this.num = 1;
    }

    public final void setRoomId(int i) {
        this.roomId = i;
    }
}
