/*
 * Exposes the presenter's mView through static accessors that take the presenter as their
 * argument, so code holding only a presenter reference can reach its view.
 */
package home;

import app.mvp.MvpView;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Presenter type of the draw history of one lottery (LotteryDetailListActivity), as HttpCallback
 * kind 23 sees it; app.hot.DetailPresenter loads the issue records and hands the reply to kind 23.
 */
public abstract class LotteryDetailPresenter extends MvpPresenter {

    /** The four accessors return the same mView; HttpCallback null-checks before use. */
    public static MvpView viewRef(LotteryDetailPresenter presenter) {
        // Reads mView at call time and keeps no copy, so each call sees whatever view the
        // presenter holds then, null included; a null presenter throws NullPointerException.
        return presenter.mView;
    }

    public static MvpView fetchView(LotteryDetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView errorViewRef(LotteryDetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView fetchErrorView(LotteryDetailPresenter presenter) {
        return presenter.mView;
    }
}
