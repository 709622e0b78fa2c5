package model;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

import bean.AccountInfo;

/**
 * Reply of getRechargeAccountPage: the receiving accounts of the person-to-person recharge.
 */
public class RechargeLinesResponse extends ActionRequest implements Serializable {

    @SerializedName("data")
    private List<AccountInfo> data;

    public List<AccountInfo> getData() {
        return data;
    }

    public void setData(List<AccountInfo> data) {
        this.data = data;
    }
}
