/*
 * Non-final BaseMessage carrying an InfoData under the "data" key; data is null until set or
 * parsed.
 */
package app.live.message;

import com.google.gson.annotations.SerializedName;

public class InfoMessage2 extends BaseMessage {
    @SerializedName(value = "data")
    private InfoData data;

    public final InfoData getData() {
        InfoData value = this.data;
        return value;
    }

    public final void setData(InfoData data) {
        this.data = data;
    }
}
