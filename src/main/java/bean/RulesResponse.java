/*
 * Adds to ActionRequest the RuleItem list read from the data key, one entry per play type; the
 * list stays null when the key is missing.
 */
package bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of the lottery rules: one entry per play type.
 */
public class RulesResponse extends ActionRequest implements Serializable {

    @SerializedName("data")
    private List<RuleItem> data;

    public List<RuleItem> getData() {
        return data;
    }

    public void setData(List<RuleItem> data) {
        this.data = data;
    }
}
