package bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply of a coin-market buy order: data is the URL of the order's customer page (code 200 opens it).
 */
public class OrderResponse extends ActionRequest implements Serializable {

    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
