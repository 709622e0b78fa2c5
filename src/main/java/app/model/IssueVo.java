/*
 * Mutable holder of one issue, filled by Gson or through its setters. An empty instance, such as
 * the one CountdownResponse.getData() creates, has a countdown of 0 and null strings.
 */
package app.model;

import java.io.Serializable;

/**
 * The current issue of a lottery: its number, the seconds left to its close and the last codes.
 */
public final class IssueVo implements Serializable {
    private String issue;
    /**
     * An int count of seconds. A missing field also reads as 0, so a closing issue and an absent
     * value look alike.
     */
    private int countdown;
    private String code;
    private String codeJust;

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeJust() {
        return codeJust;
    }

    public void setCodeJust(String codeJust) {
        this.codeJust = codeJust;
    }
}
