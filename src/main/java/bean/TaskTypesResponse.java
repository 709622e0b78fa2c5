package bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of the task types of the promotions page: each type's id and name.
 */
public class TaskTypesResponse extends ActionRequest implements Serializable {

    @SerializedName("data")
    private List<DelayedAction> data;

    public List<DelayedAction> getData() {
        return data;
    }

    public void setData(List<DelayedAction> data) {
        this.data = data;
    }
}
