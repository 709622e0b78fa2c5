/*
 * Gson writes the three values as id, amount and name. id is kept as a String, not a number.
 * amount is a double, so fractional sums go out as JSON numbers, and an unset amount is sent as 0.
 */
package request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of rechargeBankCard: the receiving account chosen (id), the amount transferred and the
 * payer's name.
 */
public final class RechargeRequest implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("amount")
    private double amount;
    @SerializedName("name")
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setName(String name) {
        this.name = name;
    }
}
