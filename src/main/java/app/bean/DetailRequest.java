/*
 * Wraps one BetRecord read from the JSON key "data"; getData returns null when that key is
 * missing.
 */
package app.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

public final class DetailRequest extends ActionRequest {

    @SerializedName("data")
    private BetRecord data;

    public BetRecord getData() {
        return data;
    }

    public void setData(BetRecord data) {
        this.data = data;
    }
}
