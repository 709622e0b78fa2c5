package app.mine.request;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Presenter type of the safe-box records (ResponseCallback kind 4); the view accessors come from
 * MvpPresenter.
 */
public abstract class SafeDetailPresenter extends MvpPresenter {
}
