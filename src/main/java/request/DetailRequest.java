/*
 * Paging body: callers set page, pageSize and type before sending, and Gson writes them under
 * those JSON names. Any field left unset is sent as 0.
 */
package request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of getRechargeLog: the page asked for and the record type (1 bank transfer, 10 online).
 */
public final class DetailRequest implements Serializable {
    @SerializedName("page")
    private int page;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("type")
    private int type;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Only page can be read back; pageSize and type are write-only here.
     */
    public int getPage() {
        return page;
    }
}
