package withdrawal;

import app.mvp.MvpView;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Presenter type of the withdrawal detail screen, as HttpCallback kind 14 sees it. The static accessors give the reply callback the presenter's view.
 */
public abstract class ListPresenter extends MvpPresenter {
    public static MvpView viewRef(ListPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView fetchView(ListPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView errorViewRef(ListPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView fetchErrorView(ListPresenter presenter) {
        return presenter.mView;
    }
}
