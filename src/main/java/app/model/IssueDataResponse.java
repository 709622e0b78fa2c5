package app.model;

import app.base.ActionRequest;

import com.google.gson.annotations.SerializedName;
import com.quanelin.myframe.bean.liuhecai.response.response.IssueData;

/**
 * Extends ActionRequest with a "data" field that Gson deserializes into an IssueData object.
 */
public final class IssueDataResponse extends ActionRequest {

    @SerializedName("data")
    private IssueData data;

    public IssueData getData() {
        return data;
    }

    public void setData(IssueData data) {
        this.data = data;
    }
}
