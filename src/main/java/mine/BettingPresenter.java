package mine;

import app.mvp.MvpView;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Presenter type of the bet-record screen, as HttpCallback kind 2 sees it. The static accessors give the reply callback the presenter's view.
 */
public abstract class BettingPresenter extends MvpPresenter {
    public static MvpView viewRef(BettingPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView fetchView(BettingPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView errorViewRef(BettingPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView fetchErrorView(BettingPresenter presenter) {
        return presenter.mView;
    }
}
