/*
 * Gson model of the receiving-account list: the status fields plus a list of bean.AccountInfo
 * under key data.
 */
package model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

import bean.AccountInfo;

/**
 * Reply of getRechargeAccountPage: the receiving accounts of the person-to-person recharge.
 */
public class RechargeLinesResponse implements Serializable {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }


    @SerializedName("data")
    private List<AccountInfo> data;

    /**
     * May return null when the key is absent; setData replaces the list with the caller's own.
     */
    public List<AccountInfo> getData() {
        return data;
    }

    public void setData(List<AccountInfo> data) {
        this.data = data;
    }
}
