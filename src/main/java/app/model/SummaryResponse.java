/*
 * Gson-mapped claim reply. getData() returns the SummaryData as parsed, null when data is absent,
 * so callers check getCode() and null before reading any amount.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import model.SummaryData;

/**
 * Reply of getRecommendRewards (claim commission): the commission amounts after the claim.
 */
public class SummaryResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private SummaryData data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public SummaryData getData() {
        return data;
    }
}
