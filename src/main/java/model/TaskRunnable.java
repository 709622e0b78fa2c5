/*
 * Gson model of a member profile: identity and contact fields as Strings, sex as an int and the
 * account total as a double. It has only getters, so a new reply must be parsed to see changed
 * values.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * Personal profile of getAccountInfo, shown and edited on the profile screen; the Mark Six bet
 * slip reads the balance (total_account) from the same reply.
 */
public final class TaskRunnable {
    /**
     * The id is a String; Gson also reads a JSON number here as text.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("nick_name")
    private String nick_name;
    @SerializedName("real_name")
    private String real_name;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("qq")
    private String qq;
    @SerializedName("wechat")
    private String wechat;
    /**
     * Absent numeric keys read 0, and absent text keys read null.
     */
    @SerializedName("sex")
    private int sex;
    /**
     * Kept as the server's text, not parsed into a date.
     */
    @SerializedName("birth_day")
    private String birth_day;
    @SerializedName("total_account")
    private double total_account;

    public double getTotal_account() {
        return total_account;
    }

    public String getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getQq() {
        return qq;
    }

    public String getWechat() {
        return wechat;
    }

    public int getSex() {
        return sex;
    }

    public String getBirth_day() {
        return birth_day;
    }
}
