/*
 * Paged lottery query with an int id beside lotteryId; each of the four ints has a setter and is
 * always serialized, as 0 when unset.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class LotteryPageRequest implements Serializable {
    /**
     * id and lotteryId are separate keys; setting one does not set the other.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("lotteryId")
    private int lotteryId;
    @SerializedName("page_num")
    private int pageNum;
    @SerializedName("page_size")
    private int pageSize;

    public final void setLotteryId(int i) {
        this.lotteryId = i;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setPageSize(int i) {
        this.pageSize = i;
    }

    public final void setPageNum(int i) {
        this.pageNum = i;
    }
}
