/*
 * Gson-mapped message that wraps a ResultPayload under the "data" key; the payload is null when
 * the JSON omits it.
 */
package app.live.message;

import com.google.gson.annotations.SerializedName;

/**
 * 结果
 */
public final class ResultMessage extends BaseMessage {

    @SerializedName("data")
    private ResultPayload data;

    public ResultPayload getData() {
        return data;
    }

    public void setData(ResultPayload data) {
        this.data = data;
    }
}
