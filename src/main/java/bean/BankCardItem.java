/*
 * Has the same shape as BankCardInfo plus an id and is what BankCardListResponse.Data lists. Gson
 * binds the JSON names in the annotations, so the camel-case Java names can change freely as long
 * as the annotations stay.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A bank card the user can receive coin-sale money on.
 */
public class BankCardItem implements Serializable {
    /**
     * The id arrives as a string, unlike BankSelectItem's int id, so ids must be compared with
     * equals.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("bank_name")
    private String bankName;

    @SerializedName("bank_account")
    private String bankAccount;

    @SerializedName("bank_icon")
    private String bankIcon;

    @SerializedName("real_name")
    private String realName;

    /**
     * A missing dv parses as false, so no card is marked default unless the reply says so; the
     * setter changes only this copy.
     */
    @SerializedName("dv")
    private boolean dv;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public boolean isDv() {
        return dv;
    }

    public void setDv(boolean dv) {
        this.dv = dv;
    }
}
