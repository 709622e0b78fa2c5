package app.live.message;

import u10ad.u2e4_2;

/**
 * Carries one CardDrawResult; getData returns null until setData is called.
 */
public final class DrawResultMessage extends BaseMessage {
    @u2e4_2(value = "data")
    private CardDrawResult data;

    public final CardDrawResult getData() {
        CardDrawResult value = this.data;
        return value;
    }

    public final void setData(CardDrawResult data) {
        this.data = data;
    }
}
