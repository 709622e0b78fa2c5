/*
 * Gson reply model that types data as a list of GiftItem; the list is null when the JSON has no
 * data.
 */
package app.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getMountList and getPropList (the gifts, mounts or props on offer), also used for the outer-lottery bet list.
 */
public class BetListResponse extends ActionRequest {
    @SerializedName("data")
    private List<GiftItem> data;

    public List<GiftItem> getData() {
        return data;
    }

    public void setData(List<GiftItem> data) {
        this.data = data;
    }
}
