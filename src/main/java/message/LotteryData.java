package message;

import java.io.Serializable;

/**
 * A draw result pushed to a live room: the lottery's id, the issue and the drawn code.
 */
public final class LotteryData implements Serializable {
    private int id;
    private String lotteryIssue;
    private String code;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLotteryIssue() {
        return lotteryIssue;
    }

    public void setLotteryIssue(String lotteryIssue) {
        this.lotteryIssue = lotteryIssue;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
