/*
 * Receives custom-data group messages from the IM SDK and hands each one to a CustomMsgTask posted
 * on the shared handler from HandlerHolder, so the SDK callback itself does no parsing. A static
 * entry point turns a raw payload into a CustomElemMessage and logs the body as JSON when a
 * message body can be read from it.
 */
package com.quanelin.im;

import com.google.gson.Gson;
import com.quanelin.im.model.CustomElemMessage;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;

import app.live.message.CustomMsgData;

import chat.ImInitializer;

import ui.layout.ViewUtils;

import json.GsonHolder;

import mainthread.HandlerHolder;

import app.message.CustomMsgTask;

public final class GroupCustomMsgListener extends V2TIMSimpleMsgListener {
    final ImInitializer imInitializer;
    public GroupCustomMsgListener(final ImInitializer imInitializer) {
        super();
        this.imInitializer = imInitializer;
    }

    /**
     * Logging happens only when the payload yields a message body, and type 107 is logged twice,
     * once under each tag.
     */
    private static void doHandleGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
        CustomMsgData msgModel = new CustomElemMessage(msgID, groupID, sender, customData, true);
        if (msgModel.getCustomMsg() != null){
            Gson gson = GsonHolder.getGson();
            if (msgModel.getCustomMsgType() == 107) {
                ViewUtils.logChunked("msgModel2===",msgModel.getCustomMsgType()+"==="+gson.toJson(msgModel.getCustomMsg()));
            }
            ViewUtils.logChunked("msgModel3===",msgModel.getCustomMsgType()+"==="+gson.toJson(msgModel.getCustomMsg()));
        }
    }

    public static void handleGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData){
        doHandleGroupCustomMessage(msgID, groupID, sender, customData);
    }

    @Override
    public void onRecvGroupCustomMessage(String msgID, final String groupID, final V2TIMGroupMemberInfo sender, byte[] customData) {
        // The task runs on the handler's looper thread, and the 3 is passed through unchanged to
        // CustomMsgTask.
        HandlerHolder.getHandler().post(new CustomMsgTask(msgID, groupID, sender, customData, 3));
    }
}
