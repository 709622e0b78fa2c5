package app.live.message;

import u10ad.u2e4_2;

/**
 * 控制信息
 * type = 0
 */
public final class ControlMessage extends BaseMessage {

    @u2e4_2("act")
    private int act;

    public ControlMessage() {
        // ~0 is -1 (all bits set), so a new message holds -1 rather than 0 until setAct is called.
        this.act = ~0;
        this.setType(0);
    }

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }
}
