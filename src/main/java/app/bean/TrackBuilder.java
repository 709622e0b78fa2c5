/*
 * Response holder that adds one PrizeItem, read from the JSON key "data", to the base; getData
 * returns null when that key is absent.
 */
package app.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

public final class TrackBuilder extends ActionRequest {

    @SerializedName("data")
    private PrizeItem data;

    public PrizeItem getData() {
        return data;
    }

    public void setData(PrizeItem data) {
        this.data = data;
    }
}
