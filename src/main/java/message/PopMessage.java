/*
 * Gson model of a pop-up message: its text and the anchor's updated ticket total, with Java names
 * matching the JSON keys.
 */
package message;

import com.google.gson.annotations.SerializedName;

import app.live.message.BaseMessage;

/** Group message 2: a paid pop-up (barrage) message, with the anchor's new ticket total. */
public class PopMessage extends BaseMessage {
    @SerializedName("desc")
    private String desc;
    /**
     * A double; an absent key leaves it 0.
     */
    @SerializedName("vote_number")
    private double vote_number;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getVote_number() {
        return vote_number;
    }

    public void setVote_number(double vote_number) {
        this.vote_number = vote_number;
    }
}
