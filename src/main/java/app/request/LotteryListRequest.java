/*
 * Paged lottery list query of lotteryId, page_num and page_size, all primitive ints, so each is
 * sent as 0 until its setter runs.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class LotteryListRequest implements Serializable {
    @SerializedName("lotteryId")
    private int lotteryId;
    @SerializedName("page_num")
    private int pageNum;
    @SerializedName("page_size")
    private int pageSize;

    public final void setPageNum(int i) {
        this.pageNum = i;
    }

    public final void setLotteryId(int i) {
        this.lotteryId = i;
    }

    public final void setPageSize(int i) {
        this.pageSize = i;
    }
}
