/*
 * Describes one VIP level: vip is the level number, level_integral the integral needed to reach
 * it, and jjcj, zfl and yfl the three gift values as doubles, each read under the key of the same
 * name.
 */
package bean;

import com.google.gson.annotations.SerializedName;

/**
 * One VIP level of getVipGiftInfo: the integral it needs and its promotion, weekly and monthly gifts.
 */
public final class VipSetInfo {
    @SerializedName("vip")
    private int vip;
    @SerializedName("level_integral")
    private double level_integral;
    @SerializedName("jjcj")
    private double jjcj;
    @SerializedName("zfl")
    private double zfl;
    @SerializedName("yfl")
    private double yfl;

    public int getVip() {
        return vip;
    }

    public double getLevel_integral() {
        return level_integral;
    }

    public double getJjcj() {
        return jjcj;
    }

    public double getZfl() {
        return zfl;
    }

    public double getYfl() {
        return yfl;
    }
}
