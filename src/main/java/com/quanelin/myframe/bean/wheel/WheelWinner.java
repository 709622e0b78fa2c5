/*
 * Gson maps the four fields by key, and Serializable lets a winner travel in a Bundle or Intent
 * extra; the setters allow building one by hand.
 */
package com.quanelin.myframe.bean.wheel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One winner of the wheel: nickname, prize tier (winId 1 to 4), amount and time.
 */
public class WheelWinner implements Serializable {

    @SerializedName("nickName")
    private String nickName;
    @SerializedName("winId")
    private int winId;
    /**
     * Boxed, so prize is null when the JSON omits it and must be checked before unboxing; winId, a
     * primitive, falls back to 0 instead.
     */
    @SerializedName("prize")
    private Double prize;
    @SerializedName("updateTime")
    private String updateTime;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getWinId() {
        return winId;
    }

    public void setWinId(int winId) {
        this.winId = winId;
    }

    public Double getPrize() {
        return prize;
    }

    public void setPrize(Double prize) {
        this.prize = prize;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
