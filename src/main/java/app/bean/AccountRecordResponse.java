/*
 * Standalone Gson reply, not an ActionRequest: it declares code, msg and a list of GameItem itself
 * and has getters only. data is null when the reply has no data key.
 */
package app.bean;

import bean.GameItem;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getTradeTypes: the trade types of the account-statement filter.
 */
public class AccountRecordResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<GameItem> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GameItem> getData() {
        return data;
    }
}
