package com.quanelin.myframe.base;

import app.mvp.MvpView;

/**
 * Base of every presenter: holds the screen (view) it reports to between attachView and
 * detachView. Subclasses call the server and hand the replies to mView.
 */
public class MvpPresenter<V extends MvpView> {
    public V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    public V getView() {
        return mView;
    }

    public V view() {
        return mView;
    }
}
