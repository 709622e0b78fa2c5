package app.model;

import app.base.ActionRequest;

import com.google.gson.annotations.SerializedName;

import lottery.model.BetRequest;

/**
 * Extends ActionRequest with a "data" field that Gson deserializes into a BetRequest.
 */
public final class DataResponse extends ActionRequest {

    @SerializedName("data")
    private BetRequest data;

    public BetRequest getData() {
        return data;
    }

    public void setData(BetRequest data) {
        this.data = data;
    }
}
