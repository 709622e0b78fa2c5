/*
 * Maps one coin-market order from JSON into read-only fields, and derives a display string for the
 * buyer's rate.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One coin-market order: a listing on the buy or sell side, or a row of "my orders" (status 2 is
 * locked by a buyer and waiting for payment).
 */
public class OrderItem implements Serializable {
    @SerializedName("order_id")
    private String orderId;
    /**
     * money is text, so any sum needs a parse.
     */
    @SerializedName("money")
    private String money;
    @SerializedName("time")
    private String time;
    @SerializedName("is_audit")
    private int isAudit;
    @SerializedName("buyer_rate")
    private double buyerRate;
    @SerializedName("buyer")
    private String buyer;
    @SerializedName("seller")
    private String seller;
    @SerializedName("status")
    private int status;

    public String getOrderId() {
        return orderId;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }

    public int getIsAudit() {
        return isAudit;
    }

    /** The buyer's completion rate as a percentage text, e.g. "98%". */
    public String getBuyerRateStr() {
        // Rounds to two decimals and appends a percent sign without scaling. For example, 98.456
        // becomes 9845.6, rounds to 9846 and divides back to 98.46, shown as "98.46%". A whole 98
        // shows as "98.0%" because the division yields a double.
        return (Math.round(buyerRate * 100) / 100.0) + "%";
    }

    public String getBuyer() {
        return buyer;
    }

    public String getSeller() {
        return seller;
    }

    public int getStatus() {
        return status;
    }
}
