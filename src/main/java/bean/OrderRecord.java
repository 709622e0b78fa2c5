/*
 * Maps one withdrawal order from JSON; only order_no has a setter and the rest stay as parsed.
 * Gson matches by key, so the fields declared below the getter are still filled.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One withdrawal order as its records row shows it (LotteryOpenView kind 20); its order number can
 * be copied.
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

    /**
     * Primitive double, so a missing money reads 0.0.
     */
    @SerializedName("money")
    private double money;
    @SerializedName("bank_name")
    private String bank_name;
    /**
     * A missing status reads 0, which falls in the under-review case.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("create_time")
    private String create_time;

    public double getMoney() {
        return money;
    }

    public String getBank_name() {
        return bank_name;
    }

    /** 0 under review, 1 paid, any other value refused. */
    public int getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }
}
