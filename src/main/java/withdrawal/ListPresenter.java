package withdrawal;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Presenter type of the withdrawal detail screen, as HttpCallback kind 14 sees it; the view accessors come from MvpPresenter.
 */
public abstract class ListPresenter extends MvpPresenter {
}
