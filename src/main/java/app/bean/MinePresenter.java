/*
 * Response holder for one LotteryIssueDetail under "data". It is preset to a new instance, so
 * getData does not return null when the key is missing.
 */
package app.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

public final class MinePresenter extends ActionRequest {
    @SerializedName("data")
    private LotteryIssueDetail data = new LotteryIssueDetail();

    public LotteryIssueDetail getData() {
        return data;
    }

    public void setData(LotteryIssueDetail data) {
        this.data = data;
    }
}
