package lottery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One bet record as read by Gson. Each field maps to the JSON key named in its annotation, so
 * renaming a field is safe but editing an annotation breaks parsing.
 */
public final class BetRecord implements Serializable {
    @SerializedName("analyse")
    private String analyse;
    @SerializedName("betSelect")
    private String betSelect;
    @SerializedName("betTime")
    private String betTime;
    @SerializedName("code")
    private String code;
    /**
     * cost and prize are boxed Double, so a key missing from the JSON leaves them null, and
     * unboxing them unchecked throws NullPointerException.
     */
    @SerializedName("cost")
    private Double cost;
    @SerializedName("id")
    private String id;
    @SerializedName("issue")
    private String issue;
    @SerializedName("methodName")
    private String methodName;
    @SerializedName("playOrBank")
    private String playOrBank;
    @SerializedName("prize")
    private Double prize;
    /**
     * status is a primitive int, so a missing key reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("status")
    private int status;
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

    public Double getCost() {
        return this.cost;
    }

    public String getId() {
        return this.id;
    }

    public String getIssue() {
        return this.issue;
    }

    public String getMethodName() {
        return this.methodName;
    }

    public String getPlayOrBank() {
        return this.playOrBank;
    }

    public Double getPrize() {
        return this.prize;
    }

    public int getStatus() {
        return this.status;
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

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setPlayOrBank(String playOrBank) {
        this.playOrBank = playOrBank;
    }

    public void setPrize(Double prize) {
        this.prize = prize;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWinOrLoseResult(String winOrLoseResult) {
        this.winOrLoseResult = winOrLoseResult;
    }
}
