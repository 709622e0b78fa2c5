/*
 * Gson-mapped reply holding an int code, a message and a string data field; isSuccess tests the
 * code.
 */
package com.quanelin.myframe.bean;

import com.google.gson.annotations.SerializedName;

/** Reply whose data is a plain string (the anchor's card text). Code 0 is success. */
public class BaseResponseBean {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private String data;

    public boolean isSuccess() {
        // A reply without "code" leaves the field at 0, so it also counts as success.
        return code == 0;
    }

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
