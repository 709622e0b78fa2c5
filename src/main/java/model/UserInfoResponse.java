/*
 * Gson model wrapping the TaskRunnable profile under key data beside the status fields.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of getAccountInfo: the member's profile.
 */
public class UserInfoResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private TaskRunnable data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the key is absent.
     */
    public TaskRunnable getData() {
        return data;
    }
}
