/*
 * Gson model of one ranking row: identity, display fields and three score fields, of which a reply
 * fills only the ones it sends.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One row of a room ranking: the anchor or user, their place and their score. */
public final class RankItem implements Serializable {
    /**
     * Holds only primitives and Strings, so the whole row can be put in a Bundle or Intent as it
     * is.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("sort")
    private int sort;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("headImage")
    private String headImage;
    @SerializedName("liveIn")
    private int liveIn;
    /**
     * dayTicket, totalPrize and dayDiamonds are separate keys; any that a ranking omits read 0.
     */
    @SerializedName("dayTicket")
    private double dayTicket;
    @SerializedName("totalPrize")
    private double totalPrize;
    @SerializedName("dayDiamonds")
    private double dayDiamonds;

    public int getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getLiveIn() {
        return liveIn;
    }

    public double getDayTicket() {
        return dayTicket;
    }

    public double getTotalPrize() {
        return totalPrize;
    }

    public double getDayDiamonds() {
        return dayDiamonds;
    }
}
