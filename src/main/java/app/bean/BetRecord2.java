/*
 * Holds one bet record that Gson maps to and from JSON. Each field is bound by @SerializedName to
 * a fixed JSON key, so renaming a Java field does not change the wire format, but renaming a key
 * does. The getters and setters read and write the fields directly, with no checks or conversion.
 * The class declares no constructor, so Gson can use the implicit no-argument one. Any key missing
 * from the JSON leaves its field at the Java default: null for strings and 0 for numbers.
 */
package app.bean;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Being final, the class cannot be subclassed. It implements Serializable, so its field names and
 * types form part of the Java serialized form, on top of the JSON keys.
 */
public final class BetRecord2 implements Serializable {
    @SerializedName("analyse")
    private String analyse;
    //投注内容
    @SerializedName("betSelect")
    private String betSelect;
    //投注时间
    @SerializedName("betTime")
    private String betTime;
    //筹码
    @SerializedName("chip")
    private int chip;
    //编码
    @SerializedName("code")
    private String code;
    //花费
    @SerializedName("cost")
    private int cost;
    /**
     * The id is kept as a String, so ids are compared as text. For example, "10" sorts before "9".
     */
    @SerializedName("id")
    private String id;
    //期号
    @SerializedName("issue")
    private String issue;
    /**
     * This value is stored exactly as received, and no code here restricts it to a fixed set of
     * values.
     */
    @SerializedName("playOrBank")
    private String playOrBank;
    //奖金
    @SerializedName("prize")
    private double prize;
    //状态
    @SerializedName("status")
    private int status;
    //本期输赢
    @SerializedName("winOrLose")
    private int winOrLose;
    //开奖结果
    @SerializedName("winOrLoseResult")
    private String winOrLoseResult;


    public String getAnalyse() {
        return analyse;
    }

    //投注内容
    public String getBetSelect() {
        return betSelect;
    }

    //投注时间
    public String getBetTime() {
        return betTime;
    }

    //筹码
    public int getChip() {
        return chip;
    }

    //编码
    public String getCode() {
        return code;
    }

    //花费
    public int getCost() {
        return cost;
    }

    public String getId() {
        return id;
    }

    //期号
    public String getIssue() {
        return issue;
    }

    public String getPlayOrBank() {
        return playOrBank;
    }

    //奖金
    public double getPrize() {
        return prize;
    }

    //状态
    public int getStatus() {
        return status;
    }

    //本期输赢
    public int getWinOrLose() {
        return winOrLose;
    }

    //开奖结果
    public String getWinOrLoseResult() {
        return winOrLoseResult;
    }

    /**
     * Like every setter here, this one overwrites the field with no validation. Passing null
     * simply clears a string field.
     */
    public void setAnalyse(String analyse) {
        this.analyse = analyse;
    }

    public void setBetSelect(String betSelect) {
        this.betSelect = betSelect;
    }

    public void setBetTime(String betTime) {
        this.betTime = betTime;
    }

    public void setChip(int chip) {
        this.chip = chip;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setPlayOrBank(String playOrBank) {
        this.playOrBank = playOrBank;
    }

    public void setPrize(double prize) {
        this.prize = prize;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWinOrLose(int winOrLose) {
        this.winOrLose = winOrLose;
    }

    public void setWinOrLoseResult(String winOrLoseResult) {
        this.winOrLoseResult = winOrLoseResult;
    }
}
