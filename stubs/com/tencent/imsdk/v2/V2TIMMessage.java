// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), which the Maven registry does not serve:
// part of a small in-process replacement (see V2TIMManager). A sent group message: text or custom data.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String msgID;
    private final String groupID;
    private final String sender;
    private final String text;
    private final byte[] customData;

    V2TIMMessage(String msgID, String groupID, String sender, String text, byte[] customData) {
        this.msgID = msgID;
        this.groupID = groupID;
        this.sender = sender;
        this.text = text;
        this.customData = customData;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }

    public byte[] getCustomData() {
        return customData;
    }
}
