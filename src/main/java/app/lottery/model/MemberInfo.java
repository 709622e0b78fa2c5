/*
 * Gson-mapped record for one member, holding identity, display fields, prize, status, and two
 * lists describing draw type order and selected positions. Two Boolean flags start as FALSE.
 * Scalars are boxed, so absent keys leave them null.
 */
package app.lottery.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class MemberInfo {

    @SerializedName("drawTypeSort")
    private List<DrawTypeInfo> drawTypeSort = new ArrayList();

    @SerializedName("headImage")
    private String headImage;

    @SerializedName("id")
    private Integer id;

    @SerializedName("memberId")
    private String memberId;

    @SerializedName("nickName")
    private String nickName;

    /**
     * Position here is a String, while PositionSelection stores its position as an Integer.
     */
    @SerializedName("position")
    private String position;

    @SerializedName("positionDrawTypeSort")
    private List<PositionSelection> positionDrawTypeSort = new ArrayList();

    @SerializedName("prize")
    private Float prize;

    @SerializedName("isSelected")
    private Boolean isSelected = Boolean.FALSE;

    @SerializedName("showLive")
    private Boolean showLive = Boolean.FALSE;

    @SerializedName("status")
    private Integer status;

    @SerializedName("updateTime")
    private String updateTime;

    @SerializedName("winId")
    private Integer winId;

    public final List<DrawTypeInfo> getDrawTypeSort() {
        // Both list getters return the stored list itself, so changes made by the caller alter
        // this member.
        return this.drawTypeSort;
    }

    public final String getHeadImage() {
        return this.headImage;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final String getPosition() {
        return this.position;
    }

    public final List<PositionSelection> getPositionDrawTypeSort() {
        return this.positionDrawTypeSort;
    }

    public final Float getPrize() {
        return this.prize;
    }

    public final Boolean getSelected() {
        // Can return null after setSelected(null), so unboxing callers should check for it.
        return this.isSelected;
    }

    public final Boolean getShowLive() {
        return this.showLive;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final Integer getWinId() {
        return this.winId;
    }

    public final void setDrawTypeSort(List<DrawTypeInfo> list) {
        this.drawTypeSort = list;
    }

    public final void setHeadImage(String str) {
        this.headImage = str;
    }

    public final void setId(Integer num) {
        this.id = num;
    }

    public final void setMemberId(String str) {
        this.memberId = str;
    }

    public final void setNickName(String str) {
        this.nickName = str;
    }

    public final void setPosition(String str) {
        this.position = str;
    }

    public final void setPositionDrawTypeSort(List<PositionSelection> list) {
        this.positionDrawTypeSort = list;
    }

    public final void setPrize(Float f) {
        this.prize = f;
    }

    public final void setSelected(Boolean bool) {
        this.isSelected = bool;
    }

    public final void setShowLive(Boolean bool) {
        this.showLive = bool;
    }

    public final void setStatus(Integer num) {
        this.status = num;
    }

    public final void setUpdateTime(String str) {
        this.updateTime = str;
    }

    public final void setWinId(Integer num) {
        this.winId = num;
    }
}
