package app.view;

import app.bean.BetResultRsp;
import app.bean.GenericListRsp;
import app.bean.IssueInfoRsp;
import app.bean.LotteryIssueResponse;
import app.bean.PrizeConfigResponse;
import app.mvp.MvpView;
import bean.BalanceEventArg;

/**
 * View of the live-lottery requests of RecordPresenter: one method per reply (ViewCallback picks
 * it by request), plus the error paths.
 */
public interface BaseView extends MvpView {
    /** Lottery, current issue and play methods (init). */
    void showIssueInfo(IssueInfoRsp response);

    /** Result of a bet, with the new balance. */
    void showBetResult(BetResultRsp response);

    /** The current issue and its countdown. */
    void showLotteryIssue(LotteryIssueResponse response);

    /** The lottery's rules. */
    void showList(GenericListRsp response);

    /** A page of draw results. */
    void showBalance(BalanceEventArg response);

    /** A page of the user's bets. */
    void showPrizeConfig(PrizeConfigResponse response);

    /** A failed init or bet, with the server's message. */
    void httpError(String msg);

    /** Any other failed request. */
    void showError();
}
