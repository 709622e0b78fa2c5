/*
 * Turns the raw bytes of a custom group message into a typed room message and broadcasts it. The
 * constructor decodes the bytes as UTF-8 JSON, records the object and its numeric type on the
 * inherited CustomMsgData fields, and picks a message class through messageClass. It then
 * deserializes the whole object into that class with the shared Gson and posts a MessageBean on
 * the default EventBus. Parsing happens only when parse is true, and nothing is posted when a
 * RuntimeException is thrown after customMsg was set.
 */
package com.quanelin.im.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.nio.charset.StandardCharsets;

import app.bean2.MessageBean;
import app.image.EventBus;
import app.live.message.ActionMessage;
import app.live.message.BaseMessage;
import app.live.message.ContentMessage;
import app.live.message.CustomMsgData;
import app.live.message.DrawResultMessage;
import app.live.message.GiftMessage;
import app.live.message.InfoMessage;
import app.live.message.InfoMessage2;
import chat.LiveFeeInfo;
import json.GsonHolder;
import message.GiftBulletinMessage;
import message.LuckyDrawMessage;
import message.PopMessage;
import message.VoteMessage;
import message.WinBulletinMessage;

/**
 * A custom group message read from its bytes: a UTF-8 JSON object whose "type" is the message
 * type; the whole object is the payload. Parsed, it becomes the typed room message its subscribers
 * cast it to (conversation peer = the group) and goes out on the event bus as a MessageBean.
 */
public final class CustomElemMessage extends CustomMsgData {
    public V2TIMGroupMemberInfo sender;

    /**
     * Short form with no message id and no sender; both stay null.
     */
    public CustomElemMessage(String groupID, byte[] customData, boolean parse) {
        this(null, groupID, null, customData, parse);
    }

    public CustomElemMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData, boolean parse) {
        this.msgID = msgID;
        this.groupID = groupID;
        this.sender = sender;
        // Created even when nothing is parsed; it is posted only if customMsg is non-null at the
        // end.
        MessageBean bean = new MessageBean();
        if (parse && customData != null) {
            try {
                JsonElement element = JsonParser.parseString(new String(customData, StandardCharsets.UTF_8));
                if (element.isJsonObject()) {
                    JsonObject object = element.getAsJsonObject();
                    customMsg = object;
                    // A missing or non-primitive type leaves customMsgType at its existing value,
                    // and getAsInt throws on a non-numeric string, which the catch below handles.
                    if (object.has("type") && object.get("type").isJsonPrimitive()) {
                        customMsgType = object.get("type").getAsInt();
                    }
                    // The whole object, not a nested field, is decoded; e.g. {"type":2,...}
                    // becomes a PopMessage.
                    bean.msg = GsonHolder.getGson().fromJson(object, messageClass(customMsgType));
                    bean.msg.setConversationtPeer(groupID);
                    // A primitive text field is copied onto the message with setText after
                    // decoding.
                    if (object.has("text") && object.get("text").isJsonPrimitive()) {
                        bean.msg.setText(object.get("text").getAsString());
                    }
                }
            } catch (RuntimeException e) {
                // Any failure after customMsg was set, such as a bad type or a Gson error, clears
                // it here, so the post below is skipped.
                customMsg = null;
            }
            if (customMsg != null) {
                EventBus.getDefault().post(bean);
            }
        }
    }

    /** The class each type is read as, as the room, lottery and dream-lottery screens cast it. */
    static Class<? extends BaseMessage> messageClass(int type) {
        // Several types share a class (1 and 106, 200 and 204); any unlisted type falls back to
        // BaseMessage, so it is still posted, just untyped.
        switch (type) {
            case 1:
            case 106:
                return GiftMessage.class;
            case 2:
                return PopMessage.class;
            case 40:
                return LiveFeeInfo.class;
            case 101:
                return ActionMessage.class;
            case 102:
                return VoteMessage.class;
            case 103:
                return WinBulletinMessage.class;
            case 104:
                return GiftBulletinMessage.class;
            case 107:
                return InfoMessage.class;
            case 200:
            case 204:
                return LuckyDrawMessage.class;
            case 201:
                return DrawResultMessage.class;
            case 203:
                return ContentMessage.class;
            case 205:
                return InfoMessage2.class;
            default:
                return BaseMessage.class;
        }
    }
}
