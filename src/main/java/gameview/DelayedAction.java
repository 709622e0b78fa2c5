/*
 * A presenter calls onLotteryLoaded once for each loaded page of draws.
 */
package gameview;

import bean.LotteryDetailResponse;
import app.mvp.MvpView;

/**
 * The draw history page of the rules sheet as its presenter (DetailPresenter) sees it: one page
 * of past draws.
 */
public interface DelayedAction extends MvpView {
    void onLotteryLoaded(LotteryDetailResponse detail);
}
