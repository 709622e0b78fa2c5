/*
 * Withdrawal body of bank details, an order id, an int amount, a type and a withdrawal password.
 * Unlike the other request classes it does not implement Serializable, but Gson writes it by
 * reflection the same way.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

public final class WithdrawRequest {
    @SerializedName("bank_account")
    private String bankAccount;
    @SerializedName("bank_account_name")
    private String bankAccountName;
    @SerializedName("bank_address")
    private String bankAddress;
    @SerializedName("bank_code")
    private String bankCode;
    @SerializedName("bank_name")
    private String bankName;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("type")
    private int type;
    /**
     * withdrawMoney is an int, so only whole amounts can be passed; a value such as 12.5 cannot be
     * carried.
     */
    @SerializedName("withdraw_money")
    private int withdrawMoney;
    @SerializedName("withdrawal_pass")
    private String withdrawalPass;

    public final void setBankAccountName(String str) {
        this.bankAccountName = str;
    }

    public final void setBankName(String str) {
        this.bankName = str;
    }

    public final void setWithdrawalPass(String str) {
        this.withdrawalPass = str;
    }

    public final void setWithdrawMoney(int i) {
        this.withdrawMoney = i;
    }

    public final void setBankAccount(String str) {
        this.bankAccount = str;
    }

    public final void setBankCode(String str) {
        this.bankCode = str;
    }

    public final void setBankAddress(String str) {
        this.bankAddress = str;
    }

    /**
     * Fixes type at 1; without this call type goes out as 0.
     */
    public final void resetType() {
        this.type = 1;
    }

    public final void setOrderId(String str) {
        this.orderId = str;
    }

    // The name the coin-market and withdrawal screens set the account name by.
    public final void setRealName(String str) {
        // Writes the same field as setBankAccountName, so whichever of the two runs last decides
        // bank_account_name.
        this.bankAccountName = str;
    }
}
