/*
 * Response holder wrapping one WheelDrawResult under the JSON key "data"; getData returns null
 * when that key is absent.
 */
package app.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

public final class WheelDrawRsp extends ActionRequest {
    @SerializedName("data")
    private WheelDrawResult data;

    public WheelDrawResult getData() {
        return data;
    }

    public void setData(WheelDrawResult data) {
        this.data = data;
    }
}
