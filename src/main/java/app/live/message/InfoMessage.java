package app.live.message;

import u10ad.u2e4_2;

/**
 * 用户信息
 */
public final class InfoMessage extends BaseMessage {

    /**
     * data stays null until set; this class sets no type code in a constructor.
     */
    @u2e4_2("data")
    private InfoDetail data;

    public InfoDetail getData() {
        return data;
    }

    public void setData(InfoDetail data) {
        this.data = data;
    }
}
