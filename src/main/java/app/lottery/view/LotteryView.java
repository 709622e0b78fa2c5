package app.lottery.view;

import app.mvp.MvpView;

/**
 * The official-lottery betting screen as OriginalLotteryPresenter sees it (OriginalLotteryCallback
 * hands the replies to OriginalLotteryActivity).
 */
public interface LotteryView extends MvpView {
}
