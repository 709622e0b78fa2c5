package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lottery.model.BetMethodData;
import lottery.model.DrawInfo;
import lottery.model.LotteryType;

/**
 * Gson model that groups a lottery's type ("base"), its draw info ("issuevo") and its list of
 * bet-method data ("methodData"). Because it is Serializable, every field type must also be
 * serializable for Java serialization to succeed.
 */
public final class LotteryDetail implements Serializable {
    @SerializedName("base")
    private LotteryType base;
    @SerializedName("issuevo")
    private DrawInfo issuevo;
    /**
     * The JSON key "methodData" is what is matched, so the Java field can be renamed freely but
     * the key cannot.
     */
    @SerializedName("methodData")
    private List<BetMethodData> methodDataModels;

    public LotteryType getBase() {
        return base;
    }

    public DrawInfo getIssuevo() {
        return issuevo;
    }

    public List<BetMethodData> getMethodDataModels() {
        return methodDataModels;
    }

    public void setBase(LotteryType base) {
        this.base = base;
    }

    public void setIssuevo(DrawInfo issuevo) {
        this.issuevo = issuevo;
    }

    public void setMethodDataModels(List<BetMethodData> methodDataModels) {
        this.methodDataModels = methodDataModels;
    }
}
