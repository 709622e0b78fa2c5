/*
 * Collects bank card details (account, address, code, name, holder name) plus two int selectors,
 * bank_id and type, for Gson to write under snake_case keys. Every field has a setter and none is
 * checked here, so a null String is dropped from the JSON by Gson's default.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class BankCardRequest implements Serializable {
    @SerializedName("bank_account")
    private String bankAccount;
    @SerializedName("bank_address")
    private String bankAddress;
    @SerializedName("bank_code")
    private String bankCode;
    /**
     * bankId and type are primitives, so they appear in the JSON as 0 even when never set.
     */
    @SerializedName("bank_id")
    private int bankId;
    @SerializedName("bank_name")
    private String bankName;
    @SerializedName("real_name")
    private String realName;
    @SerializedName("type")
    private int type;

    public final void setBankAddress(String str) {
        this.bankAddress = str;
    }

    public final void setBankName(String str) {
        this.bankName = str;
    }

    public final void setBankAccount(String str) {
        this.bankAccount = str;
    }

    public final void setBankId(int i) {
        this.bankId = i;
    }

    public final void setBankCode(String str) {
        this.bankCode = str;
    }

    public final void setType(int i) {
        this.type = i;
    }

    public final void setRealName(String str) {
        this.realName = str;
    }
}
