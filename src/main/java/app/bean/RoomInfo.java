/*
 * Gson model of one room, filled by key name from the room reply and then kept and changed in
 * place while the room stays open. Most fields are read-only. The setters cover what the client
 * changes locally without reloading: guard type and days left, paid state and fee, the viewer
 * count and the follow flag. Flags such as live_in, is_live_pay and is_pay_over arrive as ints,
 * not booleans.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A live room's details (getUserVideoAsync / getSimpleVideo): the anchor, whether the room is live
 * and paid, its counters, its game plugins, and this member's guard state in it. Kept app-wide while
 * the room is open (RoomCache.room, GlUtil.logger).
 */
public class RoomInfo implements Serializable {
    @SerializedName("room_id")
    private int room_id;
    /**
     * group_id is a string while room_id is an int; CacheManager sends room_id as the host id of a
     * mute request.
     */
    @SerializedName("group_id")
    private String group_id;
    @SerializedName("guardType")
    private int guardType;
    @SerializedName("h5Plugins")
    private java.util.List<H5Plugin> h5Plugins = new java.util.ArrayList<>();
    @SerializedName("head_image")
    private String head_image;
    @SerializedName("lastDay")
    private int lastDay;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("officer")
    private int officer;
    @SerializedName("is_pay_over")
    private int is_pay_over;
    @SerializedName("is_live_pay")
    private int is_live_pay;
    @SerializedName("live_fee")
    private int live_fee;
    @SerializedName("live_in")
    private int live_in;
    @SerializedName("vote_number")
    private int vote_number;
    @SerializedName("watch_number")
    private int watch_number;
    @SerializedName("guard_number")
    private int guard_number;
    @SerializedName("hostName")
    private String hostName;
    @SerializedName("userId")
    private int userId;
    @SerializedName("wheelPoolMarkTimeout")
    private String wheelPoolMarkTimeout = "";
    @SerializedName("nPlayFlv")
    private String nPlayFlv;

    public int getRoom_id() {
        return room_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public int getGuardType() {
        return guardType;
    }

    /**
     * This and the other setters change the shared instance in place, so every screen holding it
     * sees the new value.
     */
    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }

    public java.util.List<H5Plugin> getH5Plugins() {
        return h5Plugins;
    }

    public String getHead_image() {
        return head_image;
    }

    public int getLastDay() {
        return lastDay;
    }

    public void setLastDay(int lastDay) {
        this.lastDay = lastDay;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOfficer() {
        return officer;
    }

    public int getIs_pay_over() {
        return is_pay_over;
    }

    public void setIs_pay_over(int is_pay_over) {
        this.is_pay_over = is_pay_over;
    }

    public int getIs_live_pay() {
        return is_live_pay;
    }

    public int getLive_fee() {
        return live_fee;
    }

    public void setLive_fee(int live_fee) {
        this.live_fee = live_fee;
    }

    public int getLive_in() {
        return live_in;
    }

    public int getVote_number() {
        return vote_number;
    }

    public int getWatch_number() {
        return watch_number;
    }

    /** The room screen counts viewers as they enter and leave. */
    public void setWatch_number(int watch_number) {
        this.watch_number = watch_number;
    }

    /** Whether the signed-in user follows this anchor; set after a follow. */
    @SerializedName("has_focus")
    private boolean has_focus;

    public boolean isHas_focus() {
        return has_focus;
    }

    public void setHas_focus(boolean has_focus) {
        this.has_focus = has_focus;
    }

    public int getGuard_number() {
        return guard_number;
    }

    public String getHostName() {
        return hostName;
    }

    public int getUserId() {
        return userId;
    }

    public String getWheelPoolMarkTimeout() {
        return wheelPoolMarkTimeout;
    }

    public String getnPlayFlv() {
        return nPlayFlv;
    }

    /** Whether the anchor is live (1), as the room ranking reads it. */
    public int getLiveIn() {
        // Reads the same live_in field as getLive_in; both return the raw int.
        return live_in;
    }
}
