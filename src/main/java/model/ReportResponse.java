/*
 * Gson model wrapping one PersonalReport under key data beside the status fields.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of reportGame: the totals of one game type for the chosen time range.
 */
public class ReportResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private PersonalReport data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the key is absent, so the totals need a null check.
     */
    public PersonalReport getData() {
        return data;
    }
}
