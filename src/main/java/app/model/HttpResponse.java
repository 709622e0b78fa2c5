/*
 * Gson-mapped list reply. getData() returns the parsed list as is, null when data is absent. Rule
 * holds each entry's two values as text.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getRecommendDesc: the commission rules shown in the promotion page's popup list.
 */
public class HttpResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<Rule> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Rule> getData() {
        return data;
    }

    /** One commission rule: the downline level and its rate. */
    public static final class Rule {
        @SerializedName("level")
        private String level;
        /**
         * Kept as a string, so the rate is not parsed into a number here and keeps whatever
         * formatting the server sent.
         */
        @SerializedName("rate")
        private String rate;

        public String getLevel() {
            return level;
        }

        public String getRate() {
            return rate;
        }
    }
}
