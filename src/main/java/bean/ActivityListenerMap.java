/*
 * A plain Gson bean: code and msg give the outcome, and data holds the hint text, which stays null
 * when the reply carries none.
 */
package bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of getBindCardHint: the hint text the bind screens show above their form (code 0 on success).
 */
public class ActivityListenerMap {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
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
