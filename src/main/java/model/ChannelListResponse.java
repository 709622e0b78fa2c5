/*
 * Gson model of a reply with a doubly nested list, whose getters never return null.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of getBanks and getUsdtList: data.data holds the receiving accounts or USDT chains.
 */
public class ChannelListResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        // Returns a fresh empty Data on each call when the key is absent; it is not stored, so
        // changes made to it are lost.
        return data != null ? data : new Data();
    }

    public static class Data {
        @SerializedName("data")
        private List<ChannelItem> data;

        public List<ChannelItem> getData() {
            // The same rule applies here: a new empty list that is not kept.
            return data != null ? data : new ArrayList<>();
        }
    }
}
