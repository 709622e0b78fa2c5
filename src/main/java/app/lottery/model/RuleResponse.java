/*
 * Gson fills data from the data key. The field starts as an empty list, so a reply without that
 * key yields no rows rather than null.
 */
package app.lottery.model;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the wheel rule endpoint: the rule lines, shown one per row in the rule popup.
 */
public final class RuleResponse extends ActionRequest {
    @SerializedName("data")
    private List<String> data = new ArrayList<>();

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
