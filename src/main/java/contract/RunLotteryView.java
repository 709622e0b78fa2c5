/*
 * A view contract for the latest draw results or an error message string.
 */
package contract;

import app.mvp.MvpView;
import bean.LotteryOpenResponse;

/**
 * View of the latest draw results tab (RunLotteryFragment).
 */
public interface RunLotteryView extends MvpView {
    void showOpenLotteries(LotteryOpenResponse response);

    void httpError(String error);
}
