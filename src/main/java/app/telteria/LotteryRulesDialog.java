/*
 * Shows the rules of one lottery game as HTML in a bottom dialog. The constructor sizes the window
 * by orientation, attaches the dialog as view of a new RecordPresenter and asks it for the rules
 * of gameId. The answer arrives in showList; the other BaseView callbacks do nothing.
 */
package app.telteria;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Html;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import app.bean.BetResultRsp;
import app.bean.GenericListRsp;
import app.bean.IssueInfoRsp;
import app.bean.LotteryIssueResponse;
import app.bean.PrizeConfigResponse;
import app.bean.RuleInfo;
import bean.BalanceEventArg;
import app.presenter5.RecordPresenter;
import app.request.BetOrderRequest;
import u1672.ScreenUtil;
import app.view.BaseView;

import xazqcu.vlehgz.ioxfay.R;

/**
 * The lottery game's rules dialog: requests the rules on creation and shows
 * them as HTML.
 */
public final class LotteryRulesDialog extends BottomDialog implements BaseView {
    public TextView rulesText;

    public LotteryRulesDialog(Context context, int gameId) {
        super(context);
        RecordPresenter presenter = new RecordPresenter();
        BetOrderRequest params = new BetOrderRequest();
        // The view is attached before loadLiveRule is called at the end of the constructor, so the
        // response has a view to reach.
        presenter.attachView(this);
        setContentView(R.layout.dialog_lottery_rules);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Full width and 350dp tall in portrait, two thirds of the screen width in landscape.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            lp.width = -1;
            lp.height = ScreenUtil.dp2px(context, 350.0F);
        } else {
            // Landscape width uses integer math; for example, a 1080 px wide screen gives 1080 / 3
            // * 2 = 720 px. The height of -1 is MATCH_PARENT.
            lp.width = ScreenUtil.getScreenWidth(context) / 3 * 2;
            lp.height = -1;
        }
        getWindow().getDecorView().setBackgroundColor(0);
        rulesText = (TextView) findViewById(R.id.tv_game_rules_content);
        params.setId(gameId);
        presenter.loadLiveRule(params);
    }

    @Override
    public final void httpError(String message) {
    }

    @Override
    public final void showBalance(BalanceEventArg data) {
    }

    @Override
    public final void showList(GenericListRsp resultData) {
        // Text is set only for a code of 0 with at least one record whose description is
        // non-empty. Only the first record is shown, and any other response leaves the text as it
        // was.
        if (resultData.getCode() == 0 && resultData.getData() != null && resultData.getData().size() != 0
                && !TextUtils.isEmpty(((RuleInfo) resultData.getData().get(0)).getDes())) {
            rulesText.setText(Html.fromHtml(((RuleInfo) resultData.getData().get(0)).getDes()));
        }
    }

    @Override
    public final void showIssueInfo(IssueInfoRsp data) {
    }

    @Override
    public final void showBetResult(BetResultRsp resultData) {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void showLotteryIssue(LotteryIssueResponse resultData) {
    }

    @Override
    public final void showPrizeConfig(PrizeConfigResponse resultData) {
    }
}
