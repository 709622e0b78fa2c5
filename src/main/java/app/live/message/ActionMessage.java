package app.live.message;

import u10ad.u2e4_2;

/**
 * 行为信息
 */
public final class ActionMessage extends BaseMessage {

    /**
     * act is 0 and data is null until set. This class sets no type code in a constructor.
     */
    @u2e4_2("act")
    private int act;
    @u2e4_2("data")
    private LotteryOrder data;

    public int getAct() {
        return act;
    }

    public LotteryOrder getData() {
        return data;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public void setData(LotteryOrder data) {
        this.data = data;
    }
}
