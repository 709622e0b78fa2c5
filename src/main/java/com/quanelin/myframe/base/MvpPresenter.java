/*
 * Generic presenter base holding one nullable reference to its view: attachView sets it,
 * detachView clears it, and getView, view and isViewAttached read it. Shared reply callbacks use
 * the static accessors instead, which return the same field typed as MvpView.
 */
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

    /**
     * After detach every accessor returns null, so replies that arrive later must check
     * isViewAttached or null before using the view.
     */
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

    /*
     * The reply callbacks shared by many presenters reach a presenter's view through these
     * static accessors, named as each callback names them.
     */
    public static MvpView viewRef(MvpPresenter presenter) {
        // All eight static accessors return this same field and differ only in name.
        return presenter.mView;
    }

    public static MvpView fetchView(MvpPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView errorViewRef(MvpPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView fetchErrorView(MvpPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView(MvpPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView2(MvpPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView3(MvpPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView4(MvpPresenter presenter) {
        return presenter.mView;
    }
}
