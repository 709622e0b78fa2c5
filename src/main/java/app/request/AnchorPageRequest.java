/*
 * Page request for one anchor: Gson sends anchorId, page_num and page_size as ints.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class AnchorPageRequest implements Serializable {
    @SerializedName("anchorId")
    private int anchorId;
    @SerializedName("page_num")
    private int pageNum;
    @SerializedName("page_size")
    private int pageSize;

    public final void setPageNum(int i) {
        this.pageNum = i;
    }

    public final void setAnchorId(int i) {
        this.anchorId = i;
    }

    /**
     * Only way to set pageSize, fixed at 10; without this call Gson sends page_size as 0, since
     * primitive ints are never omitted.
     */
    public final void resetPageSize() {
        this.pageSize = 10;
    }
}
