/*
 * Recharge body of three Strings: transaction_id, id and recharge_number. Each setter stores its
 * argument unchanged, and any field left null is omitted by Gson's default.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class RechargeRequest implements Serializable {
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("id")
    private String id;
    @SerializedName("recharge_number")
    private String rechargeNumber;

    public final void setRechargeNumber(String rechargeNumber) {
        this.rechargeNumber = rechargeNumber;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
