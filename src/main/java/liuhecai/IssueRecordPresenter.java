package liuhecai;

import app.mvp.MvpView;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Presenter type of the Mark Six draw-record screen, as HttpCallback kind 26 sees it. The static accessors give the reply callback the presenter's view.
 */
public abstract class IssueRecordPresenter extends MvpPresenter {
    public static MvpView viewRef(IssueRecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView fetchView(IssueRecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView errorViewRef(IssueRecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView fetchErrorView(IssueRecordPresenter presenter) {
        return presenter.mView;
    }
}
