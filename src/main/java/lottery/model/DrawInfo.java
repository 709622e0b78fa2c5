/*
 * Gson model for one draw: issue, code, codeJust, analyse and countdown, each read from the JSON
 * key of the same name.
 */
package lottery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class DrawInfo implements Serializable {
    @SerializedName("analyse")
    private String analyse;
    /**
     * Held as a String and not parsed into numbers here.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("codeJust")
    private String codeJust;
    /**
     * An int, so a response without countdown leaves it at 0, which looks the same as a real zero.
     */
    @SerializedName("countdown")
    private int countdown;
    @SerializedName("issue")
    private String issue;

    public String getAnalyse() {
        return analyse;
    }

    public String getCode() {
        return code;
    }

    public String getCodeJust() {
        return codeJust;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getIssue() {
        return issue;
    }

    public void setAnalyse(String analyse) {
        this.analyse = analyse;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeJust(String codeJust) {
        this.codeJust = codeJust;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }
}
