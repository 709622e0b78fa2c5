/*
 * Gson-mapped message whose "data" JSON field becomes a ContentPayload; the field stays null when
 * the JSON omits it.
 */
package app.live.message;

import com.google.gson.annotations.SerializedName;

/**
 * 直播信息（内容）
 */
public final class ContentMessage extends BaseMessage {

    @SerializedName("data")
    private ContentPayload data;

    public ContentPayload getData() {
        return data;
    }

    public void setData(ContentPayload data) {
        this.data = data;
    }
}
