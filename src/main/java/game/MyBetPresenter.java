/*
 * Holds no state of its own; the static accessors let code outside the class, such as the kind 21
 * callback, read the mView inherited from MvpPresenter.
 */
package game;

import app.mvp.MvpView;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Presenter type of the user's bets on an official lottery (MyBetFragment), as HttpCallback kind 21
 * sees it; app.lottery2.ListPresenter loads the page and hands the reply to kind 21.
 */
public abstract class MyBetPresenter extends MvpPresenter {

    /** Both accessors return the same mView for the callback. */
    public static MvpView viewRef(MyBetPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView fetchView(MyBetPresenter presenter) {
        return presenter.mView;
    }
}
