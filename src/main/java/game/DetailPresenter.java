package game;

import app.mvp.MvpView;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Presenter type of the official-lottery draw detail list, as HttpCallback kind 22 sees it. The static accessors give the reply callback the presenter's view.
 */
public abstract class DetailPresenter extends MvpPresenter {
    public static MvpView viewRef(DetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView fetchView(DetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView errorViewRef(DetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView fetchErrorView(DetailPresenter presenter) {
        return presenter.mView;
    }
}
