/*
 * Unlike the ActionRequest replies, it declares code and msg itself. An absent data key leaves
 * data false, which reads as no password set.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of isBoxOpen: data is true once a safe-box password has been set.
 */
public final class SafeBoxResponse {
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
