/*
 * Gson model of a status reply whose payload is untyped.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The coin market's plain reply (lock, pay, receipt, publish): code 200 means done, otherwise msg
 * says why.
 */
public class ApiResponse implements Serializable {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Typed Object, so Gson fills it with generic values: objects become maps, arrays lists and
     * numbers Double.
     */
    @SerializedName("data")
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
