/*
 * One page of BetRecord2 items with a total count, the current page number and a has_next flag,
 * all read from their JSON keys.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PageResult2 implements Serializable {
    @SerializedName("count")
    private int count;
    @SerializedName("cur_page")
    private int cur_page;
    /**
     * When the key is absent this stays false, the same as on a final page.
     */
    @SerializedName("has_next")
    private boolean has_next;

    /**
     * Starts as an empty ArrayList, so an absent key yields no items rather than null.
     */
    @SerializedName("data")
    private List<BetRecord2> data = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public int getCur_page() {
        return cur_page;
    }

    public List<BetRecord2> getData() {
        return data;
    }

    public boolean isHas_next() {
        return has_next;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCur_page(int cur_page) {
        this.cur_page = cur_page;
    }

    public void setData(List<BetRecord2> data) {
        this.data = data;
    }

    public void setHas_next(boolean has_next) {
        this.has_next = has_next;
    }
}
