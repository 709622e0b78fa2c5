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

    public Page getData() {
        return data;
    }

    public static final class Page {
        @SerializedName("data")
        private List<Object> data;

        public List<Object> getData() {
            return data;
        }
    }
}
