/*
 * Adapts a BaseObserver to the presenter's view: failures go to httpError, and a success, cast to
 * ActionRequest, goes to httpMsgTestCallback.
 */
package com.quanelin.im;

import app.network.BaseObserver;

import app.base.ActionRequest;

import chat.ChatPresenter;

import chat.HttpCallback;

public final class MsgTestHttpCallback extends BaseObserver {
    final ChatPresenter chatPresenter;
    public MsgTestHttpCallback(final ChatPresenter chatPresenter) {
        super();
        this.chatPresenter = chatPresenter;
    }

    /**
     * Both paths need the presenter's mView to implement HttpCallback, or the cast throws.
     */
    @Override
    public void onFailure(Throwable e, String errorMsg) {
        ((HttpCallback) chatPresenter.mView).httpError(errorMsg);
    }

    @Override
    public void onSuccess(Object response) {
        // A response of any other type throws ClassCastException.
        onSuccess((ActionRequest) response);
    }

    public void onSuccess(ActionRequest response) {
        ((HttpCallback) chatPresenter.mView).httpMsgTestCallback(response);
    }
}
