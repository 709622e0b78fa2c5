/*
 * Gson writes the single field under the JSON name amount. The setter sends any sign or value
 * exactly as given and checks nothing.
 */
package request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of addBox: a positive amount moves money from the wallet into the safe box, a negative one
 * takes it out.
 */
public class BoxAddRequest implements Serializable {
    @SerializedName("amount")
    private double amount;

    public final void setAmount(double amount) {
        this.amount = amount;
    }
}
