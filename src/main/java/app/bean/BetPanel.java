/*
 * Gson response holder that adds a list of BaseResponse2 entries, read from the JSON key "data",
 * to the ActionRequest base.
 */
package app.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class BetPanel extends ActionRequest {

    @SerializedName("data")
    private List<BaseResponse2> data;

    public List<BaseResponse2> getData() {
        return data;
    }

    public void setData(List<BaseResponse2> data) {
        this.data = data;
    }
}
