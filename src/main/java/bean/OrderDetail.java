/*
 * Maps one recharge order from JSON, and only order_no has a setter. Gson matches fields by key,
 * so declaring fields after the getters does not matter.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A recharge order as its details row shows it (LotteryOpenView kind 12); its order number can be
 * copied.
 */
public class OrderDetail implements Serializable {

    @SerializedName("order_no")
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * Primitive double, so a missing money reads 0.0.
     */
    @SerializedName("money")
    private double money;
    /**
     * A missing status reads 0, the unpaid value.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("create_time")
    private String create_time;

    public double getMoney() {
        return money;
    }

    /** 0 unpaid, 1 credited. */
    public int getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }
}
