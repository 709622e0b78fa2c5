/*
 * A Serializable Gson bean whose Java names, such as bankName and bankIcon, differ from the JSON
 * names given in @SerializedName; renaming a field keeps parsing working as long as the annotation
 * stays. BankCard extends it unchanged, so both parse the same JSON.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A seller's bank account shown on the coin-buy screen; dv marks the default.
 */
public class BankCardInfo implements Serializable {
    /**
     * A name or account missing from the reply stays null, so list rows must check before showing
     * it.
     */
    @SerializedName("bank_name")
    private String bankName;

    @SerializedName("bank_account")
    private String bankAccount;

    @SerializedName("bank_icon")
    private String bankIcon;

    @SerializedName("real_name")
    private String realName;

    /**
     * An absent dv reads as false, so only accounts the reply marks are treated as the default.
     */
    @SerializedName("dv")
    private boolean dv;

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
