/*
 * Read-only Gson mapping of the member-detail reply. Its snake_case getters match the JSON keys,
 * and its eight fields match UserInfo's one for one.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Member details of getMemberDetail shown on the mine dashboard.
 */
public final class UserDetail {
    @SerializedName("id")
    private String id;
    @SerializedName("nick_name")
    private String nick_name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("head_img")
    private String head_img;
    /**
     * A missing vip key reads as 0.
     */
    @SerializedName("vip")
    private int vip;
    /**
     * These values are doubles, so missing keys read as 0.0 and decimal values carry binary
     * rounding.
     */
    @SerializedName("level_integral")
    private double level_integral;
    @SerializedName("next_level_integral")
    private double next_level_integral;
    @SerializedName("total_account")
    private double total_account;

    public String getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getHead_img() {
        return head_img;
    }

    public int getVip() {
        return vip;
    }

    public double getLevel_integral() {
        return level_integral;
    }

    public double getNext_level_integral() {
        return next_level_integral;
    }

    public double getTotal_account() {
        return total_account;
    }
}
