/*
 * Maps the rebate-log reply, whose data object wraps a second data list, so the rows sit at
 * getData().getData().
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getCodeCleanLogs: one page of claimed wash-code rebates.
 */
public class HistoryResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Neither level has an initial value, and either may be null when its key is absent, so check
     * both before reading rows.
     */
    @SerializedName("data")
    private Page data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Page getData() {
        return data;
    }

    public static final class Page {
        @SerializedName("data")
        private List<WashRecord> data;

        public List<WashRecord> getData() {
            return data;
        }
    }
}
