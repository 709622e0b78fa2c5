/*
 * Gson model of a commission-record page: the status fields, then a Page wrapping the Record rows.
 */
package model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of commission records (getRecommendRewardsLogs).
 */
public class PageResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private Page data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Both this and Page.getData() may return null; there is no fallback as in ListResponse.
     */
    public Page getData() {
        return data;
    }

    public static final class Page {
        /**
         * Only the row list is mapped; Gson skips any other keys in the page object.
         */
        @SerializedName("data")
        private List<Record> data;

        public List<Record> getData() {
            return data;
        }
    }

    /** One commission payment: what it was for, the amount and its time. */
    public static final class Record {
        @SerializedName("des")
        private String des;
        /**
         * A double; an absent amount reads 0, and an absent des or create_time reads null.
         */
        @SerializedName("amount")
        private double amount;
        @SerializedName("create_time")
        private String create_time;

        public String getDes() {
            return des;
        }

        public double getAmount() {
            return amount;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
