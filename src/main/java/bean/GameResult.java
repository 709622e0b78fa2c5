/*
 * Maps one draw from JSON. Only code and type have setters, so a screen can rewrite the drawn
 * numbers or the display type of a parsed draw while issue and analyse stay as received.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One draw of a lottery: its issue, the drawn code (numbers separated by spaces), the analysis
 * text (big/small, odd/even ...) and the lottery type that decides how the code is shown.
 */
public class GameResult implements Serializable {
    @SerializedName("issue")
    private String issue;
    /**
     * Splitting this on a space yields the single numbers; for example, "3 5 8" gives 3, 5 and 8.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("analyse")
    private String analyse;
    @SerializedName("type")
    private int type;

    public String getIssue() {
        return issue;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAnalyse() {
        return analyse;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
