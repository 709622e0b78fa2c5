/*
 * Bet order or bet-history query body: lottery, method, bet ids, chip stake and anchor, plus
 * paging. Every field has a plain setter with no validation; unset ints and the chip serialize as
 * 0, and betIds is omitted while null.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class BetOrderRequest implements Serializable {
    @SerializedName("anchor")
    private int anchor;
    @SerializedName("betIds")
    private String betIds;
    /**
     * chip is a double here, so fractional stakes pass through; Gson writes a whole stake such as
     * 5 as 5.0.
     */
    @SerializedName("chip")
    private double chip;
    @SerializedName("id")
    private int id;
    @SerializedName("lotteryId")
    private int lotteryId;
    @SerializedName("methodId")
    private int methodId;
    @SerializedName("page_num")
    private int pageNum;
    @SerializedName("page_size")
    private int pageSize;

    public final void setBetIds(String str) {
        this.betIds = str;
    }

    public final void setLotteryId(int i) {
        this.lotteryId = i;
    }

    public final void setPageSize(int i) {
        this.pageSize = i;
    }

    public final void setAnchor(int i) {
        this.anchor = i;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setChip(double d) {
        this.chip = d;
    }

    public final void setPageNum(int i) {
        this.pageNum = i;
    }

    public final void setMethodId(int i) {
        this.methodId = i;
    }
}
