/*
 * Maps one drawn issue from JSON as three settable strings, and is Serializable so a page of them
 * can travel inside LotteryDetailResponse.Page.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One drawn issue of a lottery: issue number, drawn balls (space separated) and the draw's analysis text.
 */
public class LotteryIssueItem implements Serializable {

    @SerializedName("issue")
    private String issue;
    /**
     * A missing code stays null, so splitting it needs a null check; for example, "1 2 3" split on
     * a space gives three numbers.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("analyse")
    private String analyse;

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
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

    public void setAnalyse(String analyse) {
        this.analyse = analyse;
    }
}
