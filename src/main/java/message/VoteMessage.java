/*
 * Gson model carrying only the ticket total; its vote_number key is the same one PopMessage reads.
 */
package message;

import com.google.gson.annotations.SerializedName;

import app.live.message.BaseMessage;

/** Group message 102: the anchor's new ticket (vote) total. */
public final class VoteMessage extends BaseMessage {
    @SerializedName("vote_number")
    private double vote_number;

    public double getVote_number() {
        return vote_number;
    }

    public void setVote_number(double vote_number) {
        this.vote_number = vote_number;
    }
}
