package app.live.message;

import com.google.gson.annotations.SerializedName;

/**
 * 礼物信息
 */
public final class GiftMessage extends BaseMessage implements app.gift.PendingGift {

    @SerializedName("data")
    private GiftDetail data;

    public GiftDetail getData() {
        return data;
    }

    public void setData(GiftDetail data) {
        this.data = data;
    }

    /** Gifts sent at once (also the guard count in message 106). */
    @SerializedName("num")
    private int num;

    /** The anchor's ticket total after this gift. */
    @SerializedName("vote_number")
    private double vote_number;

    /** 1: shown as a GIF over the room, 2: shown as a full animation; others only in the lanes. */
    @SerializedName("gift_type")
    private int gift_type;

    /** Set once a gift lane has taken this gift. */
    private transient boolean taked;

    public int getNum() {
        return num;
    }

    public double getVote_number() {
        return vote_number;
    }

    public boolean isGif() {
        return gift_type == 1;
    }

    public boolean isAnimatior() {
        return gift_type == 2;
    }

    /** A gift goes to the gift lanes until a lane has taken it. */
    public boolean canPlay() {
        return !taked;
    }

    public boolean isTaked() {
        return taked;
    }

    public void setTaked(boolean taked) {
        this.taked = taked;
    }
}
