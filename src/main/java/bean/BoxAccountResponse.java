/*
 * Maps the safe-box reply from JSON into a status code, a message and a nested Data holding two
 * balances. Every field is private with a getter only, so the values stay exactly as Gson parsed
 * them.
 */
package bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the safe-box calls (getBoxAccount, addBox): the box and wallet balances after the call.
 */
public final class BoxAccountResponse {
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
        return data;
    }

    /**
     * Both balances are primitive doubles, so a reply that lacks either key reads 0.0 rather than
     * showing it as absent.
     */
    public static final class Data {
        @SerializedName("box_account")
        private double box_account;
        @SerializedName("total_account")
        private double total_account;

        public double getBox_account() {
            return box_account;
        }

        public double getTotal_account() {
            return total_account;
        }
    }
}
