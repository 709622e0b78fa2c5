/*
 * A setter-only body. Gson sends all three ints, so the page key an endpoint does not read still
 * goes out as 0.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One page of a paged list (common problems, wash-code history, withdrawal details, rules...):
 * the page wanted (page, or page_num for the endpoints that name it so) and its size.
 */
public final class ProblemRequest implements Serializable {
    @SerializedName("page")
    private int page;
    /**
     * Both page keys are always present. Set the one the endpoint reads; for example,
     * setPageNum(2) sends page_num 2 with page left at 0.
     */
    @SerializedName("page_num")
    private int pageNum;
    @SerializedName("page_size")
    private int pageSize;

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
