/*
 * Maps one of the user's bets from JSON, with a setter on every field so a screen can build or
 * adjust rows itself.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One bet of the user on a lottery issue: the issue, the stake, the prize and the state (0 pending, 1 won, 2 lost).
 */
public class LotteryIssue implements Serializable {

    /**
     * Kept as text, so any leading zeros in an issue number survive.
     */
    @SerializedName("issue")
    private String issue;
    /**
     * cost and prize are boxed Double, so a key missing from the JSON leaves them null, and
     * unboxing them unchecked throws NullPointerException.
     */
    @SerializedName("cost")
    private Double cost;
    @SerializedName("prize")
    private Double prize;
    /**
     * Unlike cost and prize, status is a primitive int, so a missing status reads 0, the same as a
     * sent 0.
     */
    @SerializedName("status")
    private int status;

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public Double getPrize() {
        return prize;
    }

    public void setPrize(Double prize) {
        this.prize = prize;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
