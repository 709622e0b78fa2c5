/*
 * Gson reply whose data object holds the wallet; the total balance arrives as a string, so callers
 * parse it before doing arithmetic.
 */
package com.quanelin.myframe.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

/**
 * Reply carrying the user's wallet: the total balance.
 */
public class WalletResponse extends ActionRequest {

    @SerializedName("data")
    private Wallet data;

    public Wallet getData() {
        return data;
    }

    public void setData(Wallet data) {
        this.data = data;
    }

    public static class Wallet {
        /**
         * Kept as the String received; getTotal_account returns null when the key is absent.
         */
        @SerializedName("total_account")
        private String total_account;

        public String getTotal_account() {
            return total_account;
        }
    }
}
