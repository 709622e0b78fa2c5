/*
 * Holds the getCommonProblems reply as Gson fills it: the code and message, then a Page whose own
 * data list carries the TextItem entries, so callers read getData().getData() and must check both
 * levels for null.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import content.TextItem;
import java.util.List;

/**
 * Reply of getCommonProblems: one page of common problems (title and answer).
 */
public class ProblemResponse {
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

    /**
     * Either level stays null when the reply leaves out its data key.
     */
    public static final class Page {
        @SerializedName("data")
        private List<TextItem> data;

        public List<TextItem> getData() {
            return data;
        }
    }
}
