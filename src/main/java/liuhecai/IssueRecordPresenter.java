package liuhecai;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Presenter type of the Mark Six draw-record screen, as HttpCallback kind 26 sees it; the view accessors come from MvpPresenter.
 */
public abstract class IssueRecordPresenter extends MvpPresenter {
}
