/*
 * A one-method view contract that receives the draw history response.
 */
package contract;

import app.mvp.MvpView;
import bean.BalanceEventArg;

/**
 * View of the draw history of one lottery (LotteryDetailListActivity).
 */
public interface LotteryDetailView extends MvpView {
    void showLotteryDetail(BalanceEventArg response);
}
