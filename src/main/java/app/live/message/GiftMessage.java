package app.live.message;

import u10ad.u2e4_2;

/**
 * 礼物信息
 */
public final class GiftMessage extends BaseMessage implements app.gift.PendingGift {

    @u2e4_2("data")
    private GiftDetail data;

    public GiftDetail getData() {
        return data;
    }

    public void setData(GiftDetail data) {
        this.data = data;
    }
}
