/*
 * Control message whose constructor sets type 0 and act to ~0, which is -1, until JSON or setAct
 * supplies another code.
 */
package app.live.message;

import com.google.gson.annotations.SerializedName;

/**
 * 控制信息
 * type = 0
 */
public final class ControlMessage extends BaseMessage {

    @SerializedName("act")
    private int act;

    public ControlMessage() {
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
