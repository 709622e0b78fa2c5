/*
 * Gson reply whose data starts as an empty LotteryIssueDetail, so getData returns non-null when
 * the key is missing; an explicit JSON null still replaces it.
 */
package app.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the live-lottery init endpoint: the lottery (base), its current issue and its play
 * methods.
 */
public final class IssueInfoRsp extends ActionRequest {
    @SerializedName("data")
    private LotteryIssueDetail data = new LotteryIssueDetail();

    public LotteryIssueDetail getData() {
        return data;
    }

    public void setData(LotteryIssueDetail data) {
        this.data = data;
    }
}
