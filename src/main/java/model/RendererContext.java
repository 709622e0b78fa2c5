/*
 * Gson model of the promotion data: codes and links as Strings, then four commission amounts as
 * doubles. The amount keys match those of SummaryData, so the same JSON fills either class.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * Promotion data of getRecommendInfo: invite code, inviter's code, share link, share art and the
 * commission amounts (today, yesterday, all time, claimable).
 */
public final class RendererContext {
    @SerializedName("member_code")
    private String member_code;
    @SerializedName("inviter_code")
    private String inviter_code;
    /**
     * Links and image addresses are kept as given; nothing here resolves or checks them.
     */
    @SerializedName("url")
    private String url;
    @SerializedName("share_background")
    private String share_background;
    @SerializedName("share_icon")
    private String share_icon;
    /**
     * Absent amounts read 0 and absent Strings null; there are no setters, so only Gson fills
     * these fields.
     */
    @SerializedName("todaySion")
    private double todaySion;
    @SerializedName("yesterdaySion")
    private double yesterdaySion;
    @SerializedName("historySion")
    private double historySion;
    @SerializedName("canSion")
    private double canSion;

    public String getMember_code() {
        return member_code;
    }

    public String getInviter_code() {
        return inviter_code;
    }

    public String getUrl() {
        return url;
    }

    public String getShare_background() {
        return share_background;
    }

    public String getShare_icon() {
        return share_icon;
    }

    public double getTodaySion() {
        return todaySion;
    }

    public double getYesterdaySion() {
        return yesterdaySion;
    }

    public double getHistorySion() {
        return historySion;
    }

    public double getCanSion() {
        return canSion;
    }
}
