/*
 * BaseMessage whose "data" key holds a CardDrawResult; data stays null when that key is absent.
 */
package app.live.message;

import com.google.gson.annotations.SerializedName;

public final class DrawResultMessage extends BaseMessage {
    @SerializedName(value = "data")
    private CardDrawResult data;

    public final CardDrawResult getData() {
        CardDrawResult value = this.data;
        return value;
    }

    public final void setData(CardDrawResult data) {
        this.data = data;
    }
}
