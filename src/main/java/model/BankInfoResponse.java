package model;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getGoldReceiptDetail: the bank account the buyer of a coin order paid from.
 */
public class BankInfoResponse extends ActionRequest {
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
