/*
 * Parses the getPayChannelList reply: the code, 0 on success, the message, and the
 * RechargeChannelItem list.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of getPayChannelList: the online channels of one pay type (code 0 on success).
 */
public class TrackCache {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<RechargeChannelItem> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<RechargeChannelItem> getData() {
        // A missing list yields a fresh empty ArrayList on every call, so items added to it are
        // not kept.
        return data != null ? data : new ArrayList<>();
    }
}
