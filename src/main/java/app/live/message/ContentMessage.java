package app.live.message;

import u10ad.u2e4_2;

/**
 * 直播信息（内容）
 */
public final class ContentMessage extends BaseMessage {

    /**
     * data stays null until set; this class sets no type code in a constructor.
     */
    @u2e4_2("data")
    private ContentPayload data;

    public ContentPayload getData() {
        return data;
    }

    public void setData(ContentPayload data) {
        this.data = data;
    }
}
