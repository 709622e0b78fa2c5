package request;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Body of rechargeUsdt: the chain id, the transfer's transaction id and the USDT amount.
 */
public class UsdtRechargeRequest implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("transaction_id")
    private String transaction_id;
    @SerializedName("recharge_number")
    private String recharge_number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getRecharge_number() {
        return recharge_number;
    }

    public void setRecharge_number(String recharge_number) {
        this.recharge_number = recharge_number;
    }
}
