/*
 * Response type extending ActionRequest whose JSON "data" object maps to one LotteryInfo, which
 * defaults to an empty instance.
 */
package app.lottery.model;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

public final class WheelResponse extends ActionRequest {
    @SerializedName("data")
    private LotteryInfo data = new LotteryInfo();

    public final LotteryInfo getData() {
        return this.data;
    }

    public final void setData(LotteryInfo lotteryInfo) {
        this.data = lotteryInfo;
    }
}
