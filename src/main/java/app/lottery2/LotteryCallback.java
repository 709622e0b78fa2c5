/*
 * Receives results of lottery network calls for a UserPresenter and applies them to the
 * LottertFragment held as that presenter's view. kind selects the expected response: 0 is a
 * balance, 1 is an issue response that also records the pending count, and any other value is a
 * countdown response. Issue and countdown results both restart the fragment's BetCountdownTimer
 * from the returned countdown. They share the fragment's stateFlag, pendingCount, popIssue and
 * timer fields. Failures are received but change nothing in the view.
 */
package app.lottery2;

import com.quanelin.myframe.ui.fragment.game.LottertFragment;

import app.lottery.ui2.BetCountdownTimer;
import app.lottery.view.LotteryFragmentView;
import app.model.BalanceResponse;
import app.model.CountdownResponse;
import app.model.IssueVo;
import app.bean.LotteryIssueResponse;
import app.network.BaseObserver;
import app.ui.common.ToastUtil;

public final class LotteryCallback extends BaseObserver {
    public final int kind;
    public final UserPresenter presenter;

    public LotteryCallback(UserPresenter userPresenter, int kind) {
        this.kind = kind;
        this.presenter = userPresenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        UserPresenter userPresenter = this.presenter;
        switch (i) {
            case 0:
                BalanceResponse balanceResponse = (BalanceResponse) obj;
                LottertFragment balanceFragment = (LottertFragment) UserPresenter.getView4(userPresenter);
                balanceFragment.onBalanceResponse(balanceResponse);
                return;
            case 1:
                LotteryIssueResponse issueResponse = (LotteryIssueResponse) obj;
                if (UserPresenter.getView6(userPresenter) != null) {
                    LottertFragment issueFragment = (LottertFragment) UserPresenter.getView5(userPresenter);
                    issueFragment.getClass();
                    // A non-zero code is ignored here without feedback, unlike the countdown
                    // branch, which shows a toast.
                    if (issueResponse.getCode() == 0) {
                        IssueVo issueVo = issueResponse.getData().getIssuevo();
                        String issue = issueVo.getIssue();
                        issueFragment.popIssue.setText(issue);
                        // pendingCount is set only by an issue response; the countdown branch
                        // reuses whatever value was stored here.
                        issueFragment.pendingCount = issueResponse.getData().getBase().getFdown();
                        issueFragment.stateFlag = issueResponse.getData().getIssuevo().getCountdown();
                        int countdown = issueFragment.stateFlag;
                        int pendingCount = issueFragment.pendingCount;
                        // Any existing timer is cancelled before its reference is overwritten by
                        // the new one.
                        if (issueFragment.timer != null) {
                            issueFragment.timer.cancel();
                        }
                        // The countdown is multiplied by 1000 for the timer; a countdown of 45,
                        // for example, gives 45000.
                        issueFragment.timer = new BetCountdownTimer(issueFragment, countdown * 1000, pendingCount);
                        issueFragment.timer.start();
                        return;
                    }
                    return;
                }
                return;
            default:
                CountdownResponse response = (CountdownResponse) obj;
                LottertFragment lottertFragment = (LottertFragment) UserPresenter.getView7(userPresenter);
                lottertFragment.getClass();
                // Only code 0 updates the issue label and restarts the timer; any other code shows
                // the response message as a toast.
                if (response.getCode() == 0) {
                    lottertFragment.stateFlag = response.getData().getCountdown();
                    String issue = response.getData().getIssue();
                    lottertFragment.popIssue.setText(issue);
                    int countdown = lottertFragment.stateFlag;
                    int pendingCount = lottertFragment.pendingCount;
                    if (lottertFragment.timer != null) {
                        lottertFragment.timer.cancel();
                    }
                    lottertFragment.timer = new BetCountdownTimer(lottertFragment, countdown * 1000, pendingCount);
                    lottertFragment.timer.start();
                } else {
                    ToastUtil.show(response.getMsg());
                }
        }
    }

    @Override
    public final void onFailure(Throwable error, String message) {
        switch (this.kind) {
            case 0:
                LotteryFragmentView balanceView = (LotteryFragmentView) UserPresenter.getView1(this.presenter);
                balanceView.getClass();
                return;
            case 1:
                if (UserPresenter.getView2(this.presenter) != null) {
                    LotteryFragmentView issueView = (LotteryFragmentView) UserPresenter.getView8(this.presenter);
                    issueView.getClass();
                    return;
                }
                return;
            default:
                LotteryFragmentView countdownView = (LotteryFragmentView) UserPresenter.getView3(this.presenter);
                countdownView.getClass();
        }
    }
}
