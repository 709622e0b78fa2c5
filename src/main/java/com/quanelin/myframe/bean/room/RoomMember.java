/*
 * Gson bean for a room member; RoomInfo extends it for the mute list, so a field change here
 * reaches both.
 */
package com.quanelin.myframe.bean.room;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A member of a room as the guard list shows it: nickname, avatar and VIP level.
 */
public class RoomMember implements Serializable {

    /**
     * The JSON keys are camelCase (nickName, headImg, userId), unlike the snake_case keys
     * GuardUser reads.
     */
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("headImg")
    private String headImg;
    /**
     * An int, so an absent vip decodes as 0.
     */
    @SerializedName("vip")
    private int vip;
    /**
     * A String id, kept as received with no parsing.
     */
    @SerializedName("userId")
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
