/*
 * Message body carrying one integer fee, which Gson reads from the JSON key live_fee.
 */
package chat;

import app.live.message.BaseMessage;
import com.google.gson.annotations.SerializedName;

/**
 * 直播费
 */
public final class LiveFeeInfo extends BaseMessage {
    /**
     * The annotation fixes the wire name, so renaming the field keeps the JSON key.
     */
    @SerializedName("live_fee")
    private int live_fee;
    public int getLive_fee() {
        return live_fee;
    }
    public void setLive_fee(int live_fee) {
        this.live_fee = live_fee;
    }
}
