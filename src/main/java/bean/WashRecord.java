/*
 * One history row: the code_amount and clean_amount of a claim and its create_time, which is kept
 * as the server's string with no parsing here.
 */
package bean;

import com.google.gson.annotations.SerializedName;

/**
 * One claimed wash-code rebate of the history list.
 */
public final class WashRecord {
    @SerializedName("code_amount")
    private double code_amount;
    @SerializedName("clean_amount")
    private double clean_amount;
    @SerializedName("create_time")
    private String create_time;

    public double getCode_amount() {
        return code_amount;
    }

    public double getClean_amount() {
        return clean_amount;
    }

    public String getCreate_time() {
        return create_time;
    }
}
