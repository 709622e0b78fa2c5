/*
 * Gson reply whose list of RuleInfo starts empty, so a reply without data yields an empty list;
 * setData replaces the list as given.
 */
package app.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the live-lottery rule endpoint: the lottery's rules.
 */
public final class GenericListRsp extends ActionRequest {
    @SerializedName("data")
    private List<RuleInfo> data = new ArrayList<>();

    public List<RuleInfo> getData() {
        return data;
    }

    public void setData(List<RuleInfo> data) {
        this.data = data;
    }
}
