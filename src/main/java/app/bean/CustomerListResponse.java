/*
 * Gson reply model whose data is a list of ActionItem contacts; each entry's type says which kind
 * of contact it is.
 */
package app.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getWaiters: the QQ or WeChat customer-service contacts.
 */
public class CustomerListResponse extends ActionRequest {

    @SerializedName("data")
    private List<ActionItem> data;

    public List<ActionItem> getData() {
        return data;
    }

    public void setData(List<ActionItem> data) {
        this.data = data;
    }
}
