package bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One bet of the user on a lottery issue: the issue, the stake, the prize and the state (0 pending, 1 won, 2 lost).
 */
public class LotteryIssue implements Serializable {

    @SerializedName("issue")
    private String issue;
    @SerializedName("cost")
    private double cost;
    @SerializedName("prize")
    private String prize;
    @SerializedName("status")
    private int status;

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
