package game;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Presenter type of the official-lottery draw detail list, as HttpCallback kind 22 sees it; the view accessors come from MvpPresenter.
 */
public abstract class DetailPresenter extends MvpPresenter {
}
