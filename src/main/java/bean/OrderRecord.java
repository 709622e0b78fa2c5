package bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One order of the order list; its order number can be copied.
 */
public class OrderRecord implements Serializable {

    @SerializedName("order_no")
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
