/*
 * Carries the getPayTypeList reply: code and message, and the PayChannelItem list the recharge
 * screens read; TrackOwner extends it unchanged.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of getPayTypeList: the recharge channels (type 1 online, 2 offline, 3 person, 4 USDT, 5 VIP).
 */
public class RechargeTypesResponse implements Serializable {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }


    /**
     * Null when the reply has no data key; setData lets a caller replace the list.
     */
    @SerializedName("data")
    private List<PayChannelItem> data;

    public List<PayChannelItem> getData() {
        return data;
    }

    public void setData(List<PayChannelItem> data) {
        this.data = data;
    }
}
