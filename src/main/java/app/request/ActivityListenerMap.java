/*
 * Gson writes the id under the JSON key orderId. With Gson's default settings, a null id is left
 * out of the body.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of the coin-market order calls (lock, pay detail, receipt detail, receipt): the order id.
 */
public class ActivityListenerMap implements Serializable {
    @SerializedName("orderId")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
