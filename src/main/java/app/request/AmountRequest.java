/*
 * Carries one boxed amount for Gson under the key amount; while it is null, Gson's default leaves
 * the key out.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class AmountRequest implements Serializable {
    @SerializedName("amount")
    private Double amount;

    public final void setAmount(Double d) {
        this.amount = d;
    }
}
