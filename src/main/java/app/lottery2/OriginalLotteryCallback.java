/*
 * Routes the results of OriginalLotteryPresenter's requests to OriginalLotteryActivity. Kind 0
 * passes a LotteryIssueResponse to onIssueResult, and any other kind passes a CountdownResponse to
 * onCountdownResult. The presenter's initOutLottery uses kind 0 and loadIssues uses kind 1.
 * Failures only look up the view and change nothing.
 */
package app.lottery2;

import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;

import contract.LotteryView;
import app.model.CountdownResponse;
import app.bean.LotteryIssueResponse;
import app.network.BaseObserver;

public final class OriginalLotteryCallback extends BaseObserver {
    public final int kind;
    public final OriginalLotteryPresenter presenter;

    public OriginalLotteryCallback(OriginalLotteryPresenter lotteryPresenter, int i) {
        this.kind = i;
        this.presenter = lotteryPresenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        OriginalLotteryPresenter lotteryPresenter = this.presenter;
        switch (i) {
            case 0:
                LotteryIssueResponse lotteryIssueResponse = (LotteryIssueResponse) obj;
                // The issue result is dropped if no view is attached by the time it arrives.
                if (OriginalLotteryPresenter.getView3(lotteryPresenter) != null) {
                    LotteryView issueView = (LotteryView) OriginalLotteryPresenter.getView(lotteryPresenter);
                    ((OriginalLotteryActivity) issueView).onIssueResult(lotteryIssueResponse);
                    return;
                }
                return;
            default:
                CountdownResponse countdownResponse = (CountdownResponse) obj;
                // The view must be an OriginalLotteryActivity for the casts in both branches to
                // succeed.
                LotteryView countdownView = (LotteryView) OriginalLotteryPresenter.getView2(lotteryPresenter);
                ((OriginalLotteryActivity) countdownView).onCountdownResult(countdownResponse);
        }
    }

    @Override
    public final void onFailure(Throwable error, String message) {
        switch (this.kind) {
            case 0:
                // The view is only looked up here, so a failed issue request leaves the activity
                // unchanged.
                if (OriginalLotteryPresenter.getView5(this.presenter) != null) {
                    LotteryView issueView = (LotteryView) OriginalLotteryPresenter.getView4(this.presenter);
                    issueView.getClass();
                }
                return;
            default:
                LotteryView countdownView = (LotteryView) OriginalLotteryPresenter.getView6(this.presenter);
                countdownView.getClass();
        }
    }
}
