/*
 * Mutable, Serializable record of the user. Every field has a plain getter and setter with no
 * checks, so values from the login reply are overwritten in place when member details or a new
 * balance arrive. Being Serializable, the whole object can be written out and read back with all
 * eight fields.
 */
package app.model;

import java.io.Serializable;

/**
 * The signed-in user as the app keeps it (see app.dalletec.UserManager): filled from the login
 * reply and the member details, balance updated after bets, gifts and transfers.
 */
public class UserInfo implements Serializable {
    private String id;
    private String phone;
    private String nick_name;
    private String head_img;
    private int vip;
    private double level_integral;
    private double next_level_integral;
    /**
     * A double, so sums can show rounding: 0.1 + 0.2 gives 0.30000000000000004, and a value should
     * be rounded before it is displayed.
     */
    private double total_account;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public double getLevel_integral() {
        return level_integral;
    }

    public void setLevel_integral(double level_integral) {
        this.level_integral = level_integral;
    }

    public double getNext_level_integral() {
        return next_level_integral;
    }

    public void setNext_level_integral(double next_level_integral) {
        this.next_level_integral = next_level_integral;
    }

    public double getTotal_account() {
        return total_account;
    }

    /**
     * Accepts any value, including negatives; nothing here keeps the balance at or above zero.
     */
    public void setTotal_account(double total_account) {
        this.total_account = total_account;
    }
}
