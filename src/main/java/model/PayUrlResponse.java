/*
 * Gson model of a reply carrying a payment page URL as a String in data.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of rechargeSecurity: the payment page URL to open (code 0 on success).
 */
public class PayUrlResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the key is absent.
     */
    @SerializedName("data")
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
