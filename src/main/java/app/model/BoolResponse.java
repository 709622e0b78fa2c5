/*
 * Gson fills the three fields by their SerializedName keys. Callers test getCode() before trusting
 * isData().
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A yes/no reply: code 0 on success, data the answer.
 */
public class BoolResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private boolean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isData() {
        return data;
    }
}
