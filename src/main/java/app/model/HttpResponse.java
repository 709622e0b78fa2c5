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
    private List<Object> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Object> getData() {
        return data;
    }
}
