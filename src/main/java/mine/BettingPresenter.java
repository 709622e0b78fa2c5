package mine;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Presenter type of the bet-record screen, as HttpCallback kind 2 sees it; the view accessors come from MvpPresenter.
 */
public abstract class BettingPresenter extends MvpPresenter {
}
