/*
 * Gson-mapped issue entry with the issue id as text, a codeJust string and an integer countdown;
 * LotteryIssueDetail holds one instance as issuevo.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class LotteryIssue2 implements Serializable {
    @SerializedName("codeJust")
    private String codeJust;
    /**
     * An int, so a missing key leaves 0, and a fractional JSON value makes parsing fail.
     */
    @SerializedName("countdown")
    private int countdown;
    @SerializedName("issue")
    private String issue;

    public String getCodeJust() {
        return codeJust;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getIssue() {
        return issue;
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
