/*
 * Serializable bet order that Gson reads and writes through the @SerializedName keys, also usable
 * wherever BetMessageData is expected. Strings other than analyse start empty and betInfo starts
 * as a new BetInfo, so they are non-null unless a setter or a JSON null replaces them. Numeric
 * fields start at 0. The class only stores values: getters return the stored references and
 * setters accept anything, with no checks between related fields.
 */
package app.live.message;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LotteryOrder implements Serializable, BetMessageData {
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "userId")
    private String userId = "";
    @SerializedName(value = "name")
    private String name = "";
    @SerializedName(value = "lotteryType")
    private String lotteryType = "";
    @SerializedName(value = "code")
    private String code = "";
    @SerializedName(value = "lotteryIssue")
    private String lotteryIssue = "";
    @SerializedName(value = "curIssue")
    private String curIssue = "";
    /**
     * Held as a double, so fractional amounts survive parsing, and whole numbers in the JSON also
     * read into it.
     */
    @SerializedName(value = "diamonds")
    private double diamonds;
    /**
     * at, analyseGameId and cutDown have no initializer and read 0 when their keys are absent.
     */
    @SerializedName(value = "at")
    private int at;
    /**
     * Each order gets its own BetInfo by default, and getBetInfo returns that instance itself, not
     * a copy.
     */
    @SerializedName(value = "betInfo")
    private BetInfo betInfo = new BetInfo();
    /**
     * Has no initializer, so it is null when the key is missing, unlike the other strings.
     */
    @SerializedName(value = "analyse")
    private String analyse;
    @SerializedName(value = "analyseGameId")
    private int analyseGameId;
    @SerializedName(value = "msg")
    private String msg = "";
    @SerializedName(value = "cutDown")
    private int cutDown;

    public final String getAnalyse() {
        String value = this.analyse;
        return value;
    }

    public final int getAnalyseGameId() {
        int value = this.analyseGameId;
        return value;
    }

    public final int getAt() {
        int value = this.at;
        return value;
    }

    public final BetInfo getBetInfo() {
        BetInfo value = this.betInfo;
        return value;
    }

    public final String getCode() {
        String value = this.code;
        return value;
    }

    public final String getCurIssue() {
        String value = this.curIssue;
        return value;
    }

    public final int getCutDown() {
        int value = this.cutDown;
        return value;
    }

    public final double getDiamonds() {
        double value = this.diamonds;
        return value;
    }

    public final int getId() {
        int value = this.id;
        return value;
    }

    public final String getLotteryIssue() {
        String value = this.lotteryIssue;
        return value;
    }

    public final String getLotteryType() {
        String value = this.lotteryType;
        return value;
    }

    public final String getMsg() {
        String value = this.msg;
        return value;
    }

    public final String getName() {
        String value = this.name;
        return value;
    }

    public final String getUserId() {
        String value = this.userId;
        return value;
    }

    public final void setAnalyse(String analyse) {
        this.analyse = analyse;
    }

    public final void setAnalyseGameId(int analyseGameId) {
        this.analyseGameId = analyseGameId;
    }

    public final void setAt(int at) {
        this.at = at;
    }

    /**
     * Passing null here makes getBetInfo return null.
     */
    public final void setBetInfo(BetInfo betInfo) {
        this.betInfo = betInfo;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setCurIssue(String curIssue) {
        this.curIssue = curIssue;
    }

    public final void setCutDown(int cutDown) {
        this.cutDown = cutDown;
    }

    public final void setDiamonds(double diamonds) {
        this.diamonds = diamonds;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLotteryIssue(String lotteryIssue) {
        this.lotteryIssue = lotteryIssue;
    }

    public final void setLotteryType(String lotteryType) {
        this.lotteryType = lotteryType;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
