/*
 * Gson fills this class from JSON through the @SerializedName keys and skips the transient holder
 * in both directions. The two lists start empty, so a reply that omits them still gives empty
 * lists rather than null; an explicit JSON null would still replace them.
 */
package com.quanelin.myframe.bean.wheel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.lottery.model.DrawPosition;
import app.lottery.model.WheelHolder;

/**
 * The dream lottery's state (getWheelPoolDetail): its jackpot pools, the draw order of the card
 * positions, whether a round is running and whose it is, and the rule text.
 */
public class WheelData {
    /** The reply this state belongs to; not part of the JSON. */
    private transient WheelHolder holder;

    @SerializedName("wheelPoolRspList")
    private List<WheelPool> wheelPoolRspList = new ArrayList<>();
    @SerializedName("positionDrawTypeSort")
    private List<DrawPosition> positionDrawTypeSort = new ArrayList<>();
    @SerializedName("haveWheel")
    private boolean haveWheel;
    @SerializedName("currentUser")
    private String currentUser;
    @SerializedName("desc")
    private String desc;

    public WheelData() {
    }

    /**
     * Ties the state to its reply; objects Gson builds go through the no-argument constructor, so
     * their holder stays null.
     */
    public WheelData(WheelHolder holder) {
        this.holder = holder;
    }

    public List<WheelPool> getWheelPoolRspList() {
        return wheelPoolRspList;
    }

    public List<DrawPosition> getPositionDrawTypeSort() {
        return positionDrawTypeSort;
    }

    /**
     * Swaps in another list object: a list obtained earlier from the getter is not changed, and
     * null is stored as given.
     */
    public void setPositionDrawTypeSort(List<DrawPosition> list) {
        this.positionDrawTypeSort = list;
    }

    public boolean isHaveWheel() {
        return haveWheel;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public String getDesc() {
        return desc;
    }
}
