package withdrawal;

import app.mvp.MvpView;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Presenter type of the e-wallet binding screen, as HttpCallback kinds 11 and 13 see it. The static accessors give the reply callback the presenter's view.
 */
public abstract class BindAlipayPresenter extends MvpPresenter {
    public static MvpView viewRef(BindAlipayPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView fetchView(BindAlipayPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView errorViewRef(BindAlipayPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView fetchErrorView(BindAlipayPresenter presenter) {
        return presenter.mView;
    }
}
