/*
 * Extends ActionRequest with a "data" field that Gson fills with a LotteryDetail.
 */
package app.model;

import app.base.ActionRequest;

import com.google.gson.annotations.SerializedName;

public final class BaseDataResponse extends ActionRequest {

    @SerializedName("data")
    private LotteryDetail data;

    public LotteryDetail getData() {
        return data;
    }

    public void setData(LotteryDetail data) {
        this.data = data;
    }
}
