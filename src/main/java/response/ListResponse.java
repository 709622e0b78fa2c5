/*
 * Gson fills code, msg and the page of OrderItem entries. getData never returns null: a missing
 * list gives a new empty ArrayList on each call. That list is not stored, so adding to it changes
 * nothing in the reply.
 */
package response;

import bean.OrderItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of getGoldList: one page of coin-market orders (code 200 on success).
 */
public class ListResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<OrderItem> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<OrderItem> getData() {
        return data != null ? data : new ArrayList<>();
    }
}
