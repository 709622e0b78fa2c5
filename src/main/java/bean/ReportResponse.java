/*
 * Wraps the getGameTypes reply: code and message, plus the ReportItem list in server order, one
 * tab per item; the list is null when data is absent.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getGameTypes: the game types that become the tabs of the bet-record and personal
 * report screens.
 */
public class ReportResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<ReportItem> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ReportItem> getData() {
        return data;
    }
}
