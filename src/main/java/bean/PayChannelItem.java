/*
 * Maps one recharge pay type from JSON into read-only fields; a form picks its layout from type
 * and fills its texts from tex1 to tex5.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One pay type of the recharge centre: type 1 online, 2 bank transfer, 3 agent, 4 USDT, 5 VIPPay;
 * tex1..tex5 are the texts its form shows (limit, amount hint, notices).
 */
public class PayChannelItem implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Primitive int, so a channel without type reads 0, which matches none of the types 1 to 5.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("icon_url")
    private String iconUrl;
    /**
     * A missing is_recommend reads false.
     */
    @SerializedName("is_recommend")
    private boolean isRecommend;
    /**
     * Each tex field is null when its key is absent, so a form setting it as text should check for
     * null first.
     */
    @SerializedName("tex1")
    private String tex1;
    @SerializedName("tex2")
    private String tex2;
    @SerializedName("tex3")
    private String tex3;
    @SerializedName("tex4")
    private String tex4;
    @SerializedName("tex5")
    private String tex5;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isIsRecommend() {
        return isRecommend;
    }

    public String getTex1() {
        return tex1;
    }

    public String getTex2() {
        return tex2;
    }

    public String getTex3() {
        return tex3;
    }

    public String getTex4() {
        return tex4;
    }

    public String getTex5() {
        return tex5;
    }
}
