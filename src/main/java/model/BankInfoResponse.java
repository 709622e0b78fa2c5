/*
 * Gson model of a reply whose data object carries the buyer's bank name, account holder name and
 * account number, all as Strings.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of getGoldReceiptDetail: the bank account the buyer of a coin order paid from.
 */
public class BankInfoResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Declared after the status getters but parsed like any other field; null when the reply has
     * no data object.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("buy_bank_name")
        private String buyBankName;
        @SerializedName("buy_bank_username")
        private String buyBankUsername;
        /**
         * A String, so leading zeros and long digit runs survive.
         */
        @SerializedName("buy_bank_account")
        private String buyBankAccount;

        public String getBuyBankName() {
            return buyBankName;
        }

        public String getBuyBankUsername() {
            return buyBankUsername;
        }

        public String getBuyBankAccount() {
            return buyBankAccount;
        }
    }
}
