/*
 * Reports IM SDK connection state. Connecting, success and failure are only written to the log
 * under the initializer's TAG, and being kicked offline shows a toast.
 */
package com.quanelin.im;

import com.tencent.imsdk.v2.V2TIMSDKListener;

import app.ui.common.ToastUtil;

import ui.layout.ViewUtils;

import chat.ImInitializer;

public final class ImSdkListener extends V2TIMSDKListener {
    final ImInitializer imInitializer;
    public ImSdkListener(final ImInitializer imInitializer) {
        super();
        this.imInitializer = imInitializer;
    }

    @Override
    public void onConnectFailed(int code, String error) {
        ViewUtils.logChunked(imInitializer.TAG, "连接腾讯云服务器失败...");
    }

    @Override
    public void onConnectSuccess() {
        ViewUtils.logChunked(imInitializer.TAG, "连接腾讯云服务器成功...");
    }

    @Override
    public void onConnecting() {
        ViewUtils.logChunked(imInitializer.TAG, "正在连接腾讯云服务器...");
    }

    @Override
    public void onKickedOffline() {
        ToastUtil.show("你已被踢下线");
    }

    /**
     * Signature expiry is not acted on here; a fresh signature comes from loginIM's expiry check
     * or from LoginCallback's error handling.
     */
    @Override
    public void onUserSigExpired() {
    }
}
