/*
 * Maps a code, a message and a list of LifecycleHandler categories from JSON.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the promotion categories (getActivityTypes): each category becomes a tab.
 */
public class ComponentRegistry {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Starts as an empty list, so a reply lacking data yields no tabs instead of a null; with
     * default Gson, an explicit JSON null still replaces it with null.
     */
    @SerializedName("data")
    private List<LifecycleHandler> data = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<LifecycleHandler> getData() {
        return data;
    }
}
