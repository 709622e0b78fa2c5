/*
 * Gson model for one page of bet records: the list of BetRecord under records plus the counters
 * current, pages, size and total.
 */
package lottery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class RecordPage implements Serializable {
    /**
     * Each integer counter stays 0 when its key is absent.
     */
    @SerializedName("current")
    private int current;
    @SerializedName("pages")
    private int pages;
    /**
     * Null rather than empty when records is missing from the JSON, so callers that iterate it
     * need a null check.
     */
    @SerializedName("records")
    private List<BetRecord> records;
    @SerializedName("size")
    private int size;
    @SerializedName("total")
    private int total;

    public int getCurrent() {
        return this.current;
    }

    public int getPages() {
        return this.pages;
    }

    public List<BetRecord> getRecords() {
        return this.records;
    }

    public int getSize() {
        return this.size;
    }

    public int getTotal() {
        return this.total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<BetRecord> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
