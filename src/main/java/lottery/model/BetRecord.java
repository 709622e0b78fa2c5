package lottery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One bet record as read by Gson. Each field maps to the JSON key named in its annotation, so
 * renaming a field is safe but editing an annotation breaks parsing. The issue, stake, prize and
 * state are those of bean.LotteryIssue, the row the bet list's adapter reads.
 */
public final class BetRecord extends bean.LotteryIssue implements Serializable {
    @SerializedName("analyse")
    private String analyse;
    @SerializedName("betSelect")
    private String betSelect;
    @SerializedName("betTime")
    private String betTime;
    @SerializedName("code")
    private String code;
    @SerializedName("id")
    private String id;
    @SerializedName("methodName")
    private String methodName;
    @SerializedName("playOrBank")
    private String playOrBank;
    @SerializedName("winOrLoseResult")
    private String winOrLoseResult;

    public String getAnalyse() {
        return this.analyse;
    }

    public String getBetSelect() {
        return this.betSelect;
    }

    public String getBetTime() {
        return this.betTime;
    }

    public String getCode() {
        return this.code;
    }

    public String getId() {
        return this.id;
    }

    public String getMethodName() {
        return this.methodName;
    }

    public String getPlayOrBank() {
        return this.playOrBank;
    }

    public String getWinOrLoseResult() {
        return this.winOrLoseResult;
    }

    public void setAnalyse(String analyse) {
        this.analyse = analyse;
    }

    public void setBetSelect(String betSelect) {
        this.betSelect = betSelect;
    }

    public void setBetTime(String betTime) {
        this.betTime = betTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setPlayOrBank(String playOrBank) {
        this.playOrBank = playOrBank;
    }

    public void setWinOrLoseResult(String winOrLoseResult) {
        this.winOrLoseResult = winOrLoseResult;
    }
}
