/*
 * Response type extending ActionRequest. Its JSON "data" array becomes a list of MemberInfo, which
 * starts empty instead of null.
 */
package app.lottery.model;

import java.util.ArrayList;
import java.util.List;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

public final class MemberListResponse extends ActionRequest {
    @SerializedName("data")
    private List<MemberInfo> data = new ArrayList();

    public final List<MemberInfo> getData() {
        // Returns the live list and not a copy.
        return this.data;
    }

    public final void setData(List<MemberInfo> list) {
        this.data = list;
    }
}
