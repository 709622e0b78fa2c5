/*
 * Gson fills code, msg and the bank list. getData returns a new empty list each time data is
 * missing, so callers can iterate without a null check, but changes to that list are lost.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of getBankList: the banks a card can be bound for (code 0 on success).
 */
public class ActivityListener {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<BankSelectItem> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<BankSelectItem> getData() {
        return data != null ? data : new ArrayList<>();
    }
}
