/*
 * Page request keyed by an anchor id string plus a time_type int; the key is anchorid in lower
 * case, unlike the anchorId key in AnchorPageRequest.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class AnchorTimePageRequest implements Serializable {
    @SerializedName("anchorid")
    private String anchorid;
    @SerializedName("page_num")
    private int pageNum;
    @SerializedName("page_size")
    private int pageSize;
    @SerializedName("time_type")
    private int timeType;

    public final void setPageNum(int i) {
        this.pageNum = i;
    }

    public final void setAnchorid(String str) {
        this.anchorid = str;
    }

    public final void setTimeType(int i) {
        this.timeType = i;
    }

    /**
     * Sets page_size to 10, the only size this class offers; skipping it leaves 0 in the JSON.
     */
    public final void resetPageSize() {
        this.pageSize = 10;
    }
}
