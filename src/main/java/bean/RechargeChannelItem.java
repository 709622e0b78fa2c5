/*
 * Describes one payment channel: its amount limits, its discount and how the amount is entered;
 * getQuickAmount and getDiscountBillStr shape two of the fields for display.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One online-payment channel of a pay type. inputType 1 offers the quick amounts (comma
 * separated), 0 free input only.
 */
public class RechargeChannelItem implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Compared against 1 and 0 as the class comment says; the quick amounts matter only for 1.
     */
    @SerializedName("input_type")
    private int inputType;
    @SerializedName("quick_amount")
    private String quickAmount;
    @SerializedName("recharge_min")
    private double rechargeMin;
    @SerializedName("recharge_max")
    private double rechargeMax;
    @SerializedName("discount_bill")
    private double discountBill;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getInputType() {
        return inputType;
    }

    public String getQuickAmount() {
        // Never returns null: a missing quick_amount becomes "", so splitting it on commas needs
        // no null check.
        return quickAmount != null ? quickAmount : "";
    }

    public double getRechargeMin() {
        return rechargeMin;
    }

    public double getRechargeMax() {
        return rechargeMax;
    }

    public double getDiscountBill() {
        return discountBill;
    }

    /** The discount as shown on the channel badge, e.g. "1.5%". */
    public String getDiscountBillStr() {
        // Plain double concatenation with no formatting: 1.5 gives "1.5%", while 2 gives "2.0%".
        return discountBill + "%";
    }
}
