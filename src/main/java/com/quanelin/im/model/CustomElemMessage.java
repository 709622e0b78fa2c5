package com.quanelin.im.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.nio.charset.StandardCharsets;

import app.live.message.CustomMsgData;

/**
 * A custom group message read from its bytes: a UTF-8 JSON object whose "type" is the message
 * type; the whole object is the payload.
 */
public final class CustomElemMessage extends CustomMsgData {
    public V2TIMGroupMemberInfo sender;

    public CustomElemMessage(String groupID, byte[] customData, boolean parse) {
        this(null, groupID, null, customData, parse);
    }

    public CustomElemMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData, boolean parse) {
        this.msgID = msgID;
        this.groupID = groupID;
        this.sender = sender;
        if (parse && customData != null) {
            try {
                JsonElement element = JsonParser.parseString(new String(customData, StandardCharsets.UTF_8));
                if (element.isJsonObject()) {
                    JsonObject object = element.getAsJsonObject();
                    customMsg = object;
                    if (object.has("type") && object.get("type").isJsonPrimitive()) {
                        customMsgType = object.get("type").getAsInt();
                    }
                }
            } catch (RuntimeException e) {
                customMsg = null;
            }
        }
    }
}
