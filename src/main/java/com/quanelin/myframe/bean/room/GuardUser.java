/*
 * Gson bean for one guard in a room's ranking, with plain getters and setters and no validation.
 */
package com.quanelin.myframe.bean.room;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A guard of an anchor as listed in the room's guard ranking.
 */
public class GuardUser implements Serializable {
    @SerializedName("nickname")
    private String nickname;

    /**
     * Maps from the snake_case key head_image, unlike RoomMember's headImg.
     */
    @SerializedName("head_image")
    private String headImage;

    /**
     * vip is a String here, while RoomMember's vip is an int, so compare the two only after
     * parsing.
     */
    @SerializedName("vip")
    private String vip;

    /**
     * Daily diamonds arrive as a String; parse it before summing or sorting by number.
     */
    @SerializedName("day_diamonds")
    private String dayDiamonds;

    /**
     * The only numeric field in this bean; an absent type decodes as 0.
     */
    @SerializedName("type")
    private int type;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getDayDiamonds() {
        return dayDiamonds;
    }

    public void setDayDiamonds(String dayDiamonds) {
        this.dayDiamonds = dayDiamonds;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
