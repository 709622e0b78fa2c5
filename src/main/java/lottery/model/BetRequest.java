/*
 * Serializable bean whose fields Gson maps to the keys betId, chip, issue, lotteryId, money and
 * totalData.
 */
package lottery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class BetRequest implements Serializable {
    @SerializedName("betId")
    private String betId;
    /**
     * Primitive int, so an unset chip is written as 0 rather than left out.
     */
    @SerializedName("chip")
    private int chip;
    @SerializedName("issue")
    private String issue;
    @SerializedName("lotteryId")
    private int lotteryId;
    /**
     * Boxed Double that stays null until set; by default Gson omits null fields when writing JSON.
     */
    @SerializedName("money")
    private Double money;
    /**
     * Typed as Object, so Gson writes each element according to its runtime class.
     */
    @SerializedName("totalData")
    private List<Object> totalData;

    public String getBetId() {
        return betId;
    }

    public int getChip() {
        return chip;
    }

    public String getIssue() {
        return issue;
    }

    public int getLotteryId() {
        return lotteryId;
    }

    public Double getMoney() {
        return money;
    }

    public List<Object> getTotalData() {
        return totalData;
    }

    public void setBetId(String betId) {
        this.betId = betId;
    }

    public void setChip(int chip) {
        this.chip = chip;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setTotalData(List<Object> totalData) {
        this.totalData = totalData;
    }
}
