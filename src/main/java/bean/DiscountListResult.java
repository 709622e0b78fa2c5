/*
 * Adds a list of DiscountItem rows to the common ActionRequest reply.
 */
package bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getActivityInfo: the promotions of one category, shown by BetAdapter.
 */
public class DiscountListResult extends ActionRequest {

    /**
     * Has no initial value, so a reply without data leaves this null.
     */
    @SerializedName("data")
    private List<DiscountItem> data;

    public List<DiscountItem> getData() {
        return data;
    }

    public void setData(List<DiscountItem> data) {
        this.data = data;
    }
}
