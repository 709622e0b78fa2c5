/*
 * Bet submission body with an int chip and a String methodId, so callers pass the method id as
 * text.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class BetSubmitRequest implements Serializable {
    @SerializedName("anchor")
    private int anchor;
    @SerializedName("betIds")
    private String betIds;
    @SerializedName("chip")
    private int chip;
    @SerializedName("lotteryId")
    private int lotteryId;
    @SerializedName("methodId")
    private String methodId;

    public final void setBetIds(String str) {
        this.betIds = str;
    }

    public final void setMethodId(String str) {
        this.methodId = str;
    }

    /**
     * Sets anchor to -1; without this call the key still goes out as 0 because anchor is a
     * primitive int.
     */
    public final void resetAnchor() {
        this.anchor = -1;
    }

    public final void setLotteryId(int i) {
        this.lotteryId = i;
    }

    public final void setChip(int i) {
        this.chip = i;
    }
}
