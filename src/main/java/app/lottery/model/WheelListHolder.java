/*
 * Response type extending ActionRequest whose JSON "data" array maps to a list of WheelItem. The
 * list starts empty instead of null, and getData returns it directly.
 */
package app.lottery.model;

import java.util.ArrayList;
import java.util.List;

import com.quanelin.myframe.bean.wheel.WheelItem;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

public final class WheelListHolder extends ActionRequest {

    @SerializedName("data")
    private List<WheelItem> data = new ArrayList();

    public final List<WheelItem> getData() {
        return this.data;
    }

    public final void setData(List<WheelItem> list) {
        this.data = list;
    }
}
