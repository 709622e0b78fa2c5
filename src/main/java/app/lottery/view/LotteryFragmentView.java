package app.lottery.view;

import app.mvp.MvpView;

/**
 * The official-lottery betting panel as its presenter (UserPresenter) sees it.
 */
public interface LotteryFragmentView extends MvpView {
}
