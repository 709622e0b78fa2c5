/*
 * Gson-mapped message that carries an integer "act" code and a LotteryOrder payload under "data",
 * with no validation and only Java's default 0 and null.
 */
package app.live.message;

import com.google.gson.annotations.SerializedName;

/**
 * 行为信息
 */
public final class ActionMessage extends BaseMessage {

    @SerializedName("act")
    private int act;
    @SerializedName("data")
    private LotteryOrder data;

    public int getAct() {
        return act;
    }

    public LotteryOrder getData() {
        return data;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public void setData(LotteryOrder data) {
        this.data = data;
    }
}
