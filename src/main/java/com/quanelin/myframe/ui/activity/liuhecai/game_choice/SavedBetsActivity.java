/*
 * Shows the bets carried over from the game-choice screen, with the total stake, a countdown to
 * the issue deadline and the account balance. initView reads the lottery, the issue and the bet
 * list from the intent. It then starts the countdown, computes the total, asks OrderPresenter for
 * account info and attaches an adapter over the same list. Submission runs one bet at a time: each
 * successful response removes the head of the list and sends the next one, while a failure stops
 * the chain. Leaving the screen, by back or through the header, returns whatever bets remain as
 * the activity result.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.activityresult.ResultLauncher;
import app.adapter.BetAdapter;
import app.callback3.BaseUrlSwitcher;
import html.HtmlHelper;
import app.model.BaseDataResponse;
import app.model.DataResponse;
import app.model.IssueDataResponse;
import app.net.Dispatcher;
import app.presenter4.OrderPresenter;
import app.result.PermissionResultContract;
import app.util2.AppUtils;
import injection.Injector;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lottery.model.BetTabInfo;

import account.AccountResponse;

import base.TabSwitcher;

import popup.PopupWindow2;

import callback.ActivityRef;

import betsview.BetsView;

import xazqcu.vlehgz.ioxfay.R;

public class SavedBetsActivity extends TabSwitcher implements BetsView {
    @BindView(R.id.parent)
    ConstraintLayout parent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.header)
    LiuhecaiHeader header;
    @BindView(R.id.btnAddNumber)
    TextView btnAddNumber;
    @BindView(R.id.btnClearBets)
    TextView btnClearBets;
    @BindView(R.id.tvIssueNumber)
    TextView tvIssueNumber;
    @BindView(R.id.tvRemainingTime)
    TextView tvRemainingTime;
    @BindView(R.id.tvBetAmount)
    TextView tvBetAmount;
    @BindView(R.id.tvAccountBalance)
    TextView tvAccountBalance;
    @BindView(R.id.btnSubmitBets)
    TextView btnSubmitBets;

    public int lotteryId = 0;
    public BetAdapter adapter = null;
    /**
     * This list is replaced in initView by the list from the intent. The adapter wraps that same
     * instance, so removals here show in the list view.
     */
    public List<BetTabInfo> savedBets = new ArrayList<>();
    /**
     * The timer is cancelled in onDestroy so it does not keep running after the screen is gone.
     */
    public final Dispatcher countDownTimer = new Dispatcher(19);
    public double accountBalance = 0.0;
    public double totalBetAmount = 0.0;
    /**
     * Despite its name, this holds the result launcher registered in the constructor, not the view
     * presenter.
     */
    public final ResultLauncher presenter;
    public static final int requestCode = 0;
    public PopupWindow2 lotteryTitle = null;
    public String lotteryName = "";

    public SavedBetsActivity(){
        PermissionResultContract contract = new PermissionResultContract(1);
        ActivityRef callback = new ActivityRef(this);
        // Each instance gets a distinct key from the shared counter, for example "activity_rq#0"
        // and then "activity_rq#1".
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        presenter = activityResults.register(key, this, contract, callback);
    }

    @Override
    public void onBackPressed() {
        // Back returns the current list instead of simply finishing, so the caller gets the bets
        // that were not yet sent.
        returnResultAndFinish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancelTimer();
    }

    public void returnResultAndFinish() {
        Intent resultIntent = new Intent();
        // After successful submissions this list holds only the bets that are still unsent.
        resultIntent.putExtra("savedBets", (Serializable) savedBets);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    public void updateBetAmount() {
        // The total is recomputed from scratch each time, so removing a bet lowers it.
        totalBetAmount = 0.0;
        for (BetTabInfo betTabInfo : savedBets) {
            String betInfo= betTabInfo.getBetInfo();
            // Each "&" in the bet text marks another bet; "A & B & C" with a chip of 10 gives 3 ×
            // 10 = 30, which is added to the total.
            String[] betNumbers = betInfo.split("\\&");
            int betNumber = betNumbers.length;
            int bet = betTabInfo.getParam().getChip() * betNumber;
            totalBetAmount += bet;
        }
        // The amount is a double printed with %s, so 30 appears as "30.0"; its colour comes from a
        // string resource.
        String amountText = String.format("<font color=#6A515E>投注金额</font> <font color=%s>%s</font><font color=#6A515E>元</font>",
                getResources().getString(R.string.liuhe_color_time_lottery), totalBetAmount);

        // The HTML helper is used on Android N and later, and the legacy Html.fromHtml on older
        // versions.
        tvBetAmount.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? HtmlHelper.fromHtml(amountText) : Html.fromHtml(amountText));
    }

    @Override
    public void initPresenter() {
        Injector.initInjection();
        basePresenter = new OrderPresenter();
        urlSwitcher=new BaseUrlSwitcher();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_liuhecai_saved_bets;
    }

    @Override
    public void initView() {
        lotteryId = getIntent().getIntExtra("LOTTERY_ID", 0);
        lotteryName = getIntent().getStringExtra("LOTTERY_NAME");
        AppUtils.setTransparentStatusBar(this);
        header.setHeaderTitle(lotteryName);
        header.setOnBackListener(new ActivityRef(this));
        header.setTitleMode(3);
        btnAddNumber.setOnClickListener(new SavedBetsClickListener(this,0));
        btnClearBets.setOnClickListener(new SavedBetsClickListener(this,1));
        btnSubmitBets.setOnClickListener(new SavedBetsClickListener(this,2));
        // The cast is unchecked; the extra is expected to be the list sent under "savedBets" by
        // LotteryActionListener.
        savedBets= (List<BetTabInfo>) getIntent().getSerializableExtra("savedBets") ;
        String issueNumber = getIntent().getStringExtra("issueNumber");
        int remainingTime= getIntent().getIntExtra("currentRemainingTime", 0);
        tvIssueNumber.setText(String.format("%s期投注截止",issueNumber));
        // The countdown starts only for a positive remaining time.
        if (remainingTime > 0) {
            countDownTimer.startCountdown(remainingTime,new CountDownTickListener(this,1));
        }
        updateBetAmount();
        ((OrderPresenter) basePresenter).loadAccountInfo();
        // The adapter is built only once and wraps the same savedBets list that onBetResult later
        // shrinks.
        if (adapter == null) {
            adapter = new BetAdapter(savedBets);
            adapter.contextRef = new ActivityRef(this);
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onIssueLoaded(BaseDataResponse response) {

    }

    @Override
    public void onRecordLoaded(IssueDataResponse response) {

    }

    @Override
    public void onAccountLoaded(AccountResponse response) {
        // The balance comes from the account total in the response and is shown as a double.
        accountBalance=response.getData().getTotal_account();
        tvAccountBalance.setText(String.format("账户余额%s", accountBalance));
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onLoadError(String msg) {

    }

    @Override
    public void onBetResult(DataResponse dataResponse) {
        // Bets are sent from the head of the list, so each success removes index 0 and notifies
        // the adapter for that row. The new balance is taken from the response's money field.
        if(dataResponse.isSuccess()){
            savedBets.remove(0);
            adapter.notifyItemRemoved(0);
            accountBalance=dataResponse.getData().getMoney();
            tvAccountBalance.setText(String.format("账户余额%s", accountBalance));
            // Once the last bet succeeds, loading ends here with a success toast, and the chain
            // stops.
            if (savedBets.isEmpty()) {
                dismissLoading();
                showToast( "投注成功");
                return;
            }
            ((OrderPresenter) basePresenter).placeHk6heBet(savedBets.get(0).getParam());
            updateBetAmount();
        }else {
            // On a rejected bet the chain stops and the remaining bets, including the rejected
            // one, stay in the list.
            dismissLoading();
            showToast(dataResponse.getMsg());
        }
    }

    /**
     * On a submit error the unsent bets stay in the list, and loadAccountInfo is requested again.
     */
    @Override
    public void onSubmitError(String msg) {
        dismissLoading();
        ((OrderPresenter) basePresenter).loadAccountInfo();
        showToast(msg);
    }
}
