/*
 * Read-only Gson bean of the logged-in account. The fields keep the server's snake_case names,
 * except newAccount, which is mapped from new_account.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

/** The account a login returns: token, id and the profile fields the app keeps. */
public class LoginData {
    @SerializedName("token")
    private String token;
    @SerializedName("id")
    private String id;
    @SerializedName("phone")
    private String phone;
    /**
     * The balance, read from total_account as a double; 0 when the key is absent.
     */
    @SerializedName("total_account")
    private double total_account;
    @SerializedName("nick_name")
    private String nick_name;
    @SerializedName("vip")
    private int vip;
    @SerializedName("head_img")
    private String head_img;
    @SerializedName("new_account")
    private boolean newAccount;

    public String getToken() {
        return token;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public double getTotal_account() {
        return total_account;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getVip() {
        return vip;
    }

    public String getHead_img() {
        return head_img;
    }

    public boolean isNewAccount() {
        return newAccount;
    }

    @Override
    public String toString() {
        // Leaves out the token, the head image and the balance, so logging this object prints
        // neither the session token nor the balance.
        return "LoginData{id=" + id + ", phone=" + phone + ", nick_name=" + nick_name + ", vip=" + vip
                + ", new_account=" + newAccount + "}";
    }
}
