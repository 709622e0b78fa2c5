/*
 * Gson fills the protected fields by their keys, and WheelPool inherits them; missing keys leave 0
 * or null. Money is held as float, so amounts parse to the nearest float value.
 */
package com.quanelin.myframe.bean.wheel;

import com.google.gson.annotations.SerializedName;

/**
 * One jackpot pool of the dream lottery: the money in it now and the limit that fills it.
 */
public class WheelPoolInfo {
    @SerializedName("id")
    protected int id;
    @SerializedName("name")
    protected String name;
    @SerializedName("nowMoney")
    protected float nowMoney;
    @SerializedName("limitMoney")
    protected float limitMoney;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getNowMoney() {
        return nowMoney;
    }

    public float getLimitMoney() {
        return limitMoney;
    }
}
