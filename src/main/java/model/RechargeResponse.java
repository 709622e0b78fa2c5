/*
 * Gson model of a status reply whose data is a plain String.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of rechargeBankCard: code 0 when the transfer order was recorded; data is the server's
 * note on it.
 */
public class RechargeResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * A String, not an object, so Gson fails if the server sends an object here.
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
