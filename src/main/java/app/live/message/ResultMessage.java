package app.live.message;

import u10ad.u2e4_2;

/**
 * 结果
 */
public final class ResultMessage extends BaseMessage {

    /**
     * data stays null until set; this class sets no type code in a constructor.
     */
    @u2e4_2("data")
    private ResultPayload data;

    public ResultPayload getData() {
        return data;
    }

    public void setData(ResultPayload data) {
        this.data = data;
    }
}
