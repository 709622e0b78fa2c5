/*
 * Passes send errors to an optional caller callback. The sent message is dropped on success, so
 * callers learn only of failures.
 */
package com.quanelin.im;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public final class MessageValueCallback implements V2TIMValueCallback<V2TIMMessage> {
    final V2TIMValueCallback<V2TIMMessage> callback;

    public MessageValueCallback(V2TIMValueCallback<V2TIMMessage> callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }

    @Override
    public void onSuccess(V2TIMMessage message) {
    }
}
