/*
 * Parses the wash-code reply shared by getCodeCleanDetail and getCodeClean: code and message, then
 * Data with two account-wide totals, the last claim time, and one WashCodeType per game type that
 * becomes a tab.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getCodeCleanDetail / getCodeClean: valid bets and rebate not yet claimed, the last claim
 * time and the totals per game type.
 */
public class WashCodeResponse {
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
     * The two totals are doubles, so any rounding for display is left to the screen.
     */
    public static final class Data {
        @SerializedName("clean_amount_total")
        private double clean_amount_total;
        @SerializedName("code_amount_total")
        private double code_amount_total;
        /**
         * Kept as the string the server sends; nothing here parses it.
         */
        @SerializedName("clean_time")
        private String clean_time;
        /**
         * One entry per game type in server order; null if the key is missing.
         */
        @SerializedName("typeList")
        private List<WashCodeType> typeList;

        public double getClean_amount_total() {
            return clean_amount_total;
        }

        public double getCode_amount_total() {
            return code_amount_total;
        }

        public String getClean_time() {
            return clean_time;
        }

        public List<WashCodeType> getTypeList() {
            return typeList;
        }
    }
}
