/*
 * Gson writes the five fields under their snake_case keys. page, page_size and trade_type are
 * plain ints, so they are always sent, as 0 when unset.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Body of getGoldList: one page of coin-market listings of a trade type (1 buy, 2 sell) within an optional price range.
 */
public class BetPanel implements Serializable {
    @SerializedName("page")
    private int page;

    @SerializedName("page_size")
    private int pageSize;

    @SerializedName("trade_type")
    private int tradeType;

    /**
     * Boxed so that an unset bound stays null. With Gson's default of skipping nulls, that bound
     * is omitted rather than sent as 0, which leaves that side of the price range open. For
     * example, min 100 with max unset sends only min.
     */
    @SerializedName("min")
    private Integer min;

    @SerializedName("max")
    private Integer max;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }
}
