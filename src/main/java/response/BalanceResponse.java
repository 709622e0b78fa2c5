/*
 * Gson fills code, msg and data from the reply. The getters hand back defaults in place of a
 * missing data object or balance, so callers need not check for null there.
 */
package response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of loginVipPay: the member's VIPPay wallet balance, its wallet address and the wallet page
 * URL (code 0 on success).
 */
public class BalanceResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        // A missing data gives a new Data on every call, not cached, with balance 0.0 and url and
        // walletAddress null.
        return data != null ? data : new Data();
    }

    public static class Data {
        @SerializedName("balance")
        private Double balance = 0.0;
        @SerializedName("url")
        private String url;
        @SerializedName("wallet_address")
        private String walletAddress;

        public Double getBalance() {
            // A reply with "balance": null makes Gson overwrite the 0.0 initializer with null, so
            // this check is still needed; 0.0 is returned then.
            return balance != null ? balance : Double.valueOf(0.0);
        }

        public String getUrl() {
            return url;
        }

        public String getWalletAddress() {
            return walletAddress;
        }
    }
}
