/*
 * Dispatches a RecordPresenter's replies to its BaseView by the type fixed at construction: 0
 * issue info, 1 bet result, 2 lottery issue, 3 generic list, 4 balance event, and any other value
 * prize config. Each data overload is chosen by the cast in onSuccess and does nothing once the
 * owner has no view. On failure, types 0 and 1 pass the server message to httpError, while the
 * others call showError with no message.
 */
package app.presenter5;

import android.util.Log;

import app.bean.BetResultRsp;
import app.bean.GenericListRsp;
import app.bean.IssueInfoRsp;
import app.bean.LotteryIssueResponse;
import app.bean.PrizeConfigResponse;
import bean.BalanceEventArg;
import app.network.BaseObserver;
import app.view.BaseView;

public final class ViewCallback extends BaseObserver {
    // Selects which request of the owner this callback serves.
    public final int type;
    public final RecordPresenter owner;

    /**
     * Types 0 to 4 each get their own handler; any other value, including a negative one, falls to
     * the prize-config branch.
     */
    public ViewCallback(RecordPresenter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object o) {
        // Each cast both checks the runtime class and selects the matching private data overload,
        // so a reply of the wrong class for its type throws ClassCastException here.
        switch (type) {
            case 0:
                data((IssueInfoRsp) o);
                return;
            case 1:
                data((BetResultRsp) o);
                return;
            case 2:
                data((LotteryIssueResponse) o);
                return;
            case 3:
                data((GenericListRsp) o);
                return;
            case 4:
                data((BalanceEventArg) o);
                return;
            default:
                data((PrizeConfigResponse) o);
                return;
        }
    }

    @Override
    public final void onFailure(Throwable e, String s) {
        switch (type) {
            case 0:
                if (RecordPresenter.peekView7(owner) != null) {
                    ((BaseView) RecordPresenter.peekView22(owner)).httpError(s);
                }
                return;
            case 1:
                if (RecordPresenter.peekView24(owner) != null) {
                    // Only type 1 logs, writing the throwable at debug level before it reports the
                    // message to the view.
                    Log.d("wwwp[", "onError: " + e);
                    ((BaseView) RecordPresenter.peekView13(owner)).httpError(s);
                }
                return;
            case 2:
                if (RecordPresenter.peekView11(owner) != null) {
                    ((BaseView) RecordPresenter.peekView14(owner)).showError();
                }
                return;
            case 3:
                if (RecordPresenter.peekView8(owner) != null) {
                    ((BaseView) RecordPresenter.peekView16(owner)).showError();
                }
                return;
            case 4:
                if (RecordPresenter.peekView2(owner) != null) {
                    ((BaseView) RecordPresenter.peekView10(owner)).showError();
                }
                return;
            default:
                if (RecordPresenter.peekView5(owner) != null) {
                    ((BaseView) RecordPresenter.peekView19(owner)).showError();
                }
        }
    }

    /**
     * Each data method checks the view through one peekView accessor and then calls it through
     * another, and each shows its payload only when a view is present.
     */
    private void data(IssueInfoRsp model) {
        if (RecordPresenter.peekView9(owner) != null) {
            ((BaseView) RecordPresenter.peekView1(owner)).showIssueInfo(model);
        }
    }

    private void data(BetResultRsp model) {
        if (RecordPresenter.peekView23(owner) != null) {
            ((BaseView) RecordPresenter.peekView21(owner)).showBetResult(model);
        }
    }

    private void data(LotteryIssueResponse model) {
        if (RecordPresenter.peekView3(owner) != null) {
            ((BaseView) RecordPresenter.peekView4(owner)).showLotteryIssue(model);
        }
    }

    private void data(GenericListRsp model) {
        if (RecordPresenter.peekView15(owner) != null) {
            ((BaseView) RecordPresenter.peekView17(owner)).showList(model);
        }
    }

    private void data(BalanceEventArg model) {
        if (RecordPresenter.peekView6(owner) != null) {
            ((BaseView) RecordPresenter.peekView20(owner)).showBalance(model);
        }
    }

    private void data(PrizeConfigResponse model) {
        if (RecordPresenter.peekView12(owner) != null) {
            ((BaseView) RecordPresenter.peekView18(owner)).showPrizeConfig(model);
        }
    }
}
