package app.live.message;

import u10ad.u2e4_2;

/**
 * Carries one InfoData; getData returns null until setData is called.
 */
public final class InfoMessage2 extends BaseMessage {
    @u2e4_2(value = "data")
    private InfoData data;

    public final InfoData getData() {
        InfoData value = this.data;
        return value;
    }

    public final void setData(InfoData data) {
        this.data = data;
    }
}
