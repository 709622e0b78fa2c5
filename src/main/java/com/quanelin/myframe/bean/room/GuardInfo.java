/*
 * Gson bean for one guard package: read-only server fields plus a selection flag the list toggles
 * through setFlag.
 */
package com.quanelin.myframe.bean.room;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One guard package a viewer can buy in a room (getGuardList): type 1 silver, else gold; its
 * duration, price, monthly price and bonus days. flag marks the package picked in the list.
 */
public class GuardInfo implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private int type;
    /**
     * month is the package duration and giveday its bonus days, both ints as the server sends
     * them.
     */
    @SerializedName("month")
    private int month;
    @SerializedName("specifications")
    private String specifications;
    @SerializedName("price")
    private double price;
    /**
     * Only this field's JSON key (discount_price) differs from its Java name; both prices are
     * doubles.
     */
    @SerializedName("discount_price")
    private double discountPrice;
    @SerializedName("giveday")
    private int giveday;
    /**
     * transient keeps the flag out of Gson output and Java serialization, so it is false after
     * decoding.
     */
    private transient boolean flag;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getMonth() {
        return month;
    }

    public String getSpecifications() {
        return specifications;
    }

    public double getPrice() {
        return price;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public int getGiveday() {
        return giveday;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
