/*
 * Routes the signature request's result to the presenter's view. A success, cast to
 * SignatureMessage, reaches httpCallback, which ImManager uses to store the signature and log in
 * again; a failure reaches httpError.
 */
package com.quanelin.im;

import app.network.BaseObserver;

import app.live.message.SignatureMessage;

import chat.ChatPresenter;

import chat.HttpCallback;

public final class SignHttpCallback extends BaseObserver {
    final ChatPresenter chatPresenter;
    public SignHttpCallback(final ChatPresenter chatPresenter) {
        super();
        this.chatPresenter = chatPresenter;
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        ((HttpCallback) chatPresenter.mView).httpError(errorMsg);
    }

    @Override
    public void onSuccess(Object response) {
        onSuccess((SignatureMessage) response);
    }

    public void onSuccess(SignatureMessage response) {
        ((HttpCallback) chatPresenter.mView).httpCallback(response);
    }
}
