/*
 * Response holder wrapping one LivePayInfo under "data"; getData returns null when that key is
 * absent.
 */
package app.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

public final class LivePayRsp extends ActionRequest {

    @SerializedName("data")
    private LivePayInfo data;

    public LivePayInfo getData() {
        return data;
    }

    public void setData(LivePayInfo data) {
        this.data = data;
    }
}
