/*
 * Generic Gson model of a paged reply whose getters never return null, so callers can iterate the
 * rows directly.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged record list reply: data.data holds the rows of the requested page (code 0 on success). A
 * subclass names the row type, e.g. {@code SafeDetailResponse extends ListResponse<SafeRecord>}.
 */
public class ListResponse<T> {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Gson resolves T from a subclass's declared superclass, so a subclass of
     * ListResponse<CodeFlowItem> gets typed rows; a subclass with no type argument gets its rows
     * as generic maps.
     */
    @SerializedName("data")
    private Page<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Page<T> getData() {
        // The fallbacks are new on each call and never stored.
        return data != null ? data : new Page<>();
    }

    public static class Page<T> {
        @SerializedName("data")
        private List<T> data;
        @SerializedName("total")
        private int total;

        public List<T> getData() {
            return data != null ? data : new ArrayList<>();
        }

        public int getTotal() {
            return total;
        }
    }
}
