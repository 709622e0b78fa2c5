/*
 * Public-field holder for one custom IM message, with matching getters. customMsg is untyped, so
 * callers cast it according to customMsgType.
 */
package app.live.message;

/**
 * A custom IM message: which group it came to, its type and its parsed payload (null when the
 * payload was not JSON).
 */
public class CustomMsgData {
    public String msgID;
    public String groupID;
    public int customMsgType;
    /**
     * Null when the payload was not JSON, so check it before casting.
     */
    public Object customMsg;

    public String getMsgID() {
        return msgID;
    }

    public String getGroupID() {
        return groupID;
    }

    public int getCustomMsgType() {
        return customMsgType;
    }

    public Object getCustomMsg() {
        return customMsg;
    }
}
