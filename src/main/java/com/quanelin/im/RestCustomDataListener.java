/*
 * Handles custom data pushed to a group through the REST path, with no message id or sender
 * involved. It builds a CustomElemMessage from the group id and bytes, and when a message body can
 * be read it logs that body as JSON through the shared Gson.
 */
package com.quanelin.im;

import com.google.gson.Gson;
import com.quanelin.im.model.CustomElemMessage;
import com.tencent.imsdk.v2.V2TIMGroupListener;

import app.live.message.CustomMsgData;

import chat.ImInitializer;

import ui.layout.ViewUtils;

import json.GsonHolder;

public final class RestCustomDataListener extends V2TIMGroupListener {
    final ImInitializer imInitializer;
    public RestCustomDataListener(final ImInitializer imInitializer) {
        super();
        this.imInitializer = imInitializer;
    }

    @Override
    public void onReceiveRESTCustomData(String groupID, byte[] customData) {
        super.onReceiveRESTCustomData(groupID, customData);
        // Concatenating a byte array writes its Object.toString identity to the log, not its
        // contents.
        ViewUtils.logChunked("msgModel1===","onRecvNewMessage" + customData);
        CustomMsgData msgModel = new CustomElemMessage(groupID,customData, true);
        if (msgModel.getCustomMsg() != null){
            Gson gson = GsonHolder.getGson();
            // Type 107 is logged twice, once under each tag.
            if (msgModel.getCustomMsgType() == 107) {
                ViewUtils.logChunked("msgModel2===",msgModel.getCustomMsgType()+"==="+gson.toJson(msgModel.getCustomMsg()));
            }
            ViewUtils.logChunked("msgModel3===",msgModel.getCustomMsgType()+"==="+gson.toJson(msgModel.getCustomMsg()));
        }
    }
}
