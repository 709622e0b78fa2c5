/*
 * Gson fills secMoney here and the inherited pool fields from the same JSON object; a missing
 * secMoney stays 0.
 */
package com.quanelin.myframe.bean.wheel;

import com.google.gson.annotations.SerializedName;

/**
 * A pool entry of the dream-lottery info reply (WheelData's pool list), with the amount the pool
 * grows by per step while the screen shows it.
 */
public class WheelPool extends WheelPoolInfo {
    @SerializedName("secMoney")
    protected float secMoney;

    public float getSecMoney() {
        return secMoney;
    }
}
