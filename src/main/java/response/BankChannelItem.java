/*
 * Gson-mapped bank channel with a getter and setter per field, each named after its JSON key.
 * getDiscountBillStr is the only method that derives anything: it formats the bonus rate for
 * display.
 */
package response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A receiving bank account of offline recharge; discount_bill is the bonus rate.
 */
public class BankChannelItem implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("bank_name")
    private String bank_name;

    @SerializedName("bank_account")
    private String bank_account;

    @SerializedName("bank_account_name")
    private String bank_account_name;

    @SerializedName("bank_address")
    private String bank_address;

    /**
     * A reply without discount_bill leaves this at 0.0, which getDiscountBillStr shows as "0".
     */
    @SerializedName("discount_bill")
    private double discount_bill;

    @SerializedName("text2")
    private String text2;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getBank_account_name() {
        return bank_account_name;
    }

    public void setBank_account_name(String bank_account_name) {
        this.bank_account_name = bank_account_name;
    }

    public String getBank_address() {
        return bank_address;
    }

    public void setBank_address(String bank_address) {
        this.bank_address = bank_address;
    }

    public double getDiscount_bill() {
        return discount_bill;
    }

    public void setDiscount_bill(double discount_bill) {
        this.discount_bill = discount_bill;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    /**
     * The bonus rate as shown on the channel badge, without trailing zeros ("1.5", "2").
     */
    public String getDiscountBillStr() {
        // BigDecimal.valueOf goes through Double.toString, so 1.5 becomes "1.5" rather than its
        // binary expansion. stripTrailingZeros turns 2.0 into 2. toPlainString keeps 100.0, which
        // strips to 1E+2, printing as "100". A NaN or infinite rate makes valueOf throw
        // NumberFormatException.
        return java.math.BigDecimal.valueOf(discount_bill).stripTrailingZeros().toPlainString();
    }
}
