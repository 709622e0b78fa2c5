/*
 * Response type extending ActionRequest whose JSON "data" object maps to a WheelData. Its default
 * is built by passing this holder to the WheelData constructor.
 */
package app.lottery.model;

import com.quanelin.myframe.bean.wheel.WheelData;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

public final class WheelHolder extends ActionRequest {

    @SerializedName("data")
    private WheelData data = new WheelData(this);

    public final WheelData getData() {
        return this.data;
    }

    public final void setData(WheelData wheelData) {
        this.data = wheelData;
    }
}
