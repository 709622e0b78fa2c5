/*
 * Gson model for one entry in a GameGroup's games list: an id, a separate methodId, an info
 * string, odds and a list of shengXiaoCodes.
 */
package lottery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class PlayMethod implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("info")
    private String info;
    @SerializedName("methodId")
    private String methodId;
    /**
     * Kept as a String, so any code that does arithmetic with the odds must parse them first.
     */
    @SerializedName("odds")
    private String odds;
    /**
     * Null when the key is absent, not an empty list.
     */
    @SerializedName("shengXiaoCodes")
    private List<String> shengXiaoCodes;

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getMethodId() {
        return methodId;
    }

    public String getOdds() {
        return odds;
    }

    public List<String> getShengXiaoCodes() {
        return shengXiaoCodes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public void setShengXiaoCodes(List<String> shengXiaoCodes) {
        this.shengXiaoCodes = shengXiaoCodes;
    }
}
