/*
 * Gson bean of one bettable item: id, methodId, info and odds come from the JSON, while flag holds
 * the local selection.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One item a bet can be placed on within a play method: its id, the method it belongs to, the
 * shown text, the odds, and whether the user has selected it.
 */
public final class BetItem implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("methodId")
    private int methodId;
    @SerializedName("info")
    private String info;
    /**
     * Odds are kept as text and must be converted before a payout is computed.
     */
    @SerializedName("odds")
    private String odds;
    /**
     * Has no SerializedName, but Gson still maps a JSON "flag" key by the field name; otherwise it
     * is false after parsing until setFlag marks a selection.
     */
    private boolean flag;

    public String getId() {
        return id;
    }

    public int getMethodId() {
        return methodId;
    }

    public String getInfo() {
        return info;
    }

    public String getOdds() {
        return odds;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMethodId(int methodId) {
        this.methodId = methodId;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
