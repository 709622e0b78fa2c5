/*
 * Gson-mapped reply whose payload is a RendererContext. getData() returns the field as parsed,
 * null when the data key is absent, so callers check getCode() and null first.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import model.RendererContext;

/**
 * Reply of getRecommendInfo: the member's invite code, inviter, share link and commission amounts.
 */
public class ExtensionInfoResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private RendererContext data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public RendererContext getData() {
        return data;
    }
}
