/*
 * Forwards quit results to the callback given to ImManager.quitGroup, and skips both calls when
 * that callback is null.
 */
package com.quanelin.im;

import com.tencent.imsdk.v2.V2TIMCallback;

public final class QuitGroupWrapperCallback implements V2TIMCallback {
    final V2TIMCallback callback;

    public QuitGroupWrapperCallback(V2TIMCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }

    @Override
    public void onSuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
