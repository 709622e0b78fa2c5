/*
 * Drives the betting screen for one lottery. initView wires the header and the buttons, then asks
 * the OrderPresenter for the lottery's play methods and current issue, and for one page of the 50
 * most recent issue records. onIssueLoaded fills the method list, starts the countdown and shows
 * the latest codes. selectMethod marks a method row and swaps in the betting fragment for that
 * method. selectMethod reads issueResult, so it needs a successful onIssueLoaded first. onDestroy
 * cancels the countdown.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.ui.fragment.liuhecai.LiuHeCaiLotteryBetFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.CommonMultipleBallsFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.CommonOneBallFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.GameBothSidesFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.GameColorWaveFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.GameHeadTailNumbersFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.GameSpecialTwoSidesFragment;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bet.BetResult;

import injection.Injector;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.chip.dialog.ActivityListenerMap;

import app.activityresult.ResultLauncher;

import app.result.PermissionResultContract;

import app.model.BaseDataResponse;

import app.model.IssueDataResponse;

import app.model.DataResponse;

import lottery.model.BetMethodData;

import lottery.model.GameGroup;

import lottery.model.DrawInfo;

import app.presenter4.OrderPresenter;

import app.callback3.BaseUrlSwitcher;

import app.util2.AppUtils;

import app.net.Dispatcher;

import app.lottery.ui.LotteryAdapter;

import app.follow.list.ItemAdapter;

import app.lottery.adapter2.ItemClickHandler;

import request.IdRequest;

import app.request.LotteryPageRequest;

import base.TabSwitcher;

import contract.GameChoiceView;

import choice.BaseActivity;

import app.base.BaseFragment;

import xazqcu.vlehgz.ioxfay.R;

public class LotteryGameChoiceActivity extends TabSwitcher implements GameChoiceView, BaseActivity {

    public static final int ZERO_VALUE = 0;

    /**
     * Countdown started in onIssueLoaded and cancelled in onDestroy.
     */
    public final Dispatcher countDownTimer = new Dispatcher(19);
    public boolean initialized = false;
    public int lotteryId = ZERO_VALUE;
    public String lotteryName = "";

    @BindView(R.id.itemLotteryContainer)
    RecyclerView itemLotteryContainer;

    /**
     * Bets for the current panel. The list is emptied by clearBets and whenever selectMethod
     * switches method.
     */
    public final ArrayList selectedBets = new ArrayList<>();

    public PopupWindow popupWindow = null;

    @BindView(R.id.rvGameChoices)
    RecyclerView rvGameChoices;

    @BindView(R.id.fragmentContainer)
    FrameLayout fragmentContainer;

    @BindView(R.id.tvRecentDraw)
    TextView tvRecentDraw;

    @BindView(R.id.txtCountDown)
    TextView txtCountDown;

    @BindView(R.id.tvClearBetAmount)
    TextView btnClearBetAmount;

    @BindView(R.id.header)
    LiuhecaiHeader header;

    @BindView(R.id.mainDim)
    View mainDim;

    @BindView(R.id.collapseDrawingView)
    View collapseDrawingView;

    @BindView(R.id.dialogLiuhecaiIssueRecord)
    ConstraintLayout dialogLiuhecaiIssueRecord;

    @BindView(R.id.edtSingleBet)
    EditText edtSingleBet;

    @BindView(R.id.btnShowIssueRecord)
    View btnShowIssueRecord;

    @BindView(R.id.btnAdditionalNote)
    TextView btnAdditionalNote;

    @BindView(R.id.rvIssueRecord)
    RecyclerView rvIssueRecord;

    @BindView(R.id.chooseActionRecycler)
    RecyclerView chooseActionRecycler;

    @BindView(R.id.issueTv)
    TextView issueTv;

    /**
     * Last successful issue response. selectMethod indexes its method list by the chosen position.
     */
    public BaseDataResponse issueResult;

    /**
     * The row container marked selected, kept so the next selection can unmark it.
     */
    public ViewGroup selectedGroup;

    /**
     * First child of selectedGroup, unmarked together with it on the next selection.
     */
    public View selectedChild;

    /**
     * Fragment shown now in fragmentContainer. clearBets casts it to BaseFragment to reset its
     * selection.
     */
    public Fragment currentFragment;

    public List codeList = new ArrayList<>();

    // Registers the activity-result callback under a fresh request key.
    public final ResultLauncher activityLauncher = activityResults.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, new PermissionResultContract(1), new MenuActionHandler(this, 2));

    @Override
    public final int getLayoutId() {
        return R.layout.activity_lottery_game_choice;
    }

    @Override
    public final void initPresenter() {
        Injector.initInjection();
        presenter = new OrderPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public final void initView() {
        AppUtils.setTransparentStatusBar(this);
        lotteryId = getIntent().getIntExtra("LOTTERY_ID", ZERO_VALUE);
        lotteryName = getIntent().getStringExtra("LOTTERY_NAME");
        // Reads the header's arrow view, so header must already be bound when this runs.
        setupChooseAction(chooseActionRecycler, fragmentContainer, this.header.getimgArrow(), mainDim, LiuHeCaiLotteryBetFragment.class);

        // Uses an empty title when the LOTTERY_NAME extra is missing.
        header.setHeaderTitle(lotteryName != null ? lotteryName : "");
        header.setHeaderListener(new MenuActionHandler(this, 0));
        int flag = 5;
        header.setHeaderMode(flag);
        header.titleView.setOnClickListener(new ActivityListenerMap(new MenuActionHandler(this, 1), 1));

        // The five click targets share LotteryActionListener with this activity and differ only by
        // the index given, from 0 to 4.
        btnAdditionalNote.setOnClickListener(new LotteryActionListener(this, 0));

        mainDim.setOnClickListener(new LotteryActionListener(this, 1));

        btnClearBetAmount.setOnClickListener(new LotteryActionListener(this, 2));

        btnShowIssueRecord.setOnClickListener(new LotteryActionListener(this, 3));

        collapseDrawingView.setOnClickListener(new LotteryActionListener(this, 4));

        // This indicator is dismissed by onIssueLoaded or onError. The issue-record callbacks
        // never dismiss it.
        showLoading();

        IdRequest request = new IdRequest();
        request.setId(lotteryId);
        ((OrderPresenter) presenter).loadByRequest(request);

        // issueRecordAdapter is created once, and each record response replaces its whole list.
        if (issueRecordAdapter == null) {
            issueRecordAdapter = new LotteryAdapter(new ArrayList<>(), 16);
        }
        rvIssueRecord.setAdapter(issueRecordAdapter);

        LotteryPageRequest issueRecordRequest = new LotteryPageRequest();
        issueRecordRequest.setLotteryId(lotteryId);
        issueRecordRequest.setPageNum(1);
        // Always page 1 with 50 rows, so this screen shows a single fixed window of records.
        issueRecordRequest.setPageSize(50);
        ((OrderPresenter) presenter).loadLotteryIssueRecord(issueRecordRequest);
    }

    @Override
    public final void onIssueLoaded(BaseDataResponse response) {
        dismissLoading();
        if (response.isSuccess()) {
            this.issueResult = response;

            // Method names are collected in order, so position i in selections matches index i in
            // getMethodDataModels, which selectMethod depends on.
            List<BetMethodData> betMethodData = response.getData().getMethodDataModels();
            List<String> selections = new ArrayList<>();
            for (int i = 0; i < betMethodData.size(); i++) {
                String title = betMethodData.get(i).getMethod();
                selections.add(title);
            }
            ItemAdapter itemAdapter = new LotteryAdapter(R.layout.item_game_choices, 15, selections);
            itemAdapter.itemClickListener = new ItemClickHandler(14, this, selections);

            rvGameChoices.setAdapter(itemAdapter);
            // The layout manager is set only when at least one method exists, and it receives the
            // first method's name.
            if (!selections.isEmpty()) {
                String name = selections.get(0);
                rvGameChoices.setLayoutManager(new TopScrollLayoutManager(this, name));
            }

            DrawInfo issueInfo = issueResult.getData().getIssuevo();
            // Builds the deadline label around the current issue number.
            issueTv.setText("距" + issueInfo.getIssue() + "期截止时间");
            int countdown = issueInfo.getCountdown();
            // countdown is in seconds and becomes milliseconds; 90 gives 90000. A zero or negative
            // value starts no timer.
            if (countdown > 0) {
                countdownMillis = countdown * 1000;
                countDownTimer.startCountdown(countdownMillis, new CountDownTickListener(this, 0));
            }

            // Parses the current issue as an integer and subtracts one to label the previous draw,
            // so issue 105 gives a label built from 104. A non-numeric issue throws
            // NumberFormatException.
            String previousIssue = "第" + (Integer.valueOf(issueInfo.getIssue()) - 1) + "期";
            tvRecentDraw.setText(previousIssue);

            // Splits the comma-separated codes into one item each in a horizontal row, so
            // "03,15,27" yields three items.
            List<String> codes = Arrays.asList(issueInfo.getCodeJust().split(","));
            LotteryAdapter adapter = new LotteryAdapter(codes, 18);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            itemLotteryContainer.setLayoutManager(layoutManager);
            itemLotteryContainer.setAdapter(adapter);
        } else {
            showToast(response.getMsg());
        }
    }

    @Override
    public final void onSubmitFailed(String amount) {
    }

    @Override
    public final void onBetResult(BetResult data) {
    }

    /**
     * Empties the bet list. The panel's selection and the single-bet field are reset only when a
     * fragment is shown.
     */
    public final void clearBets() {
        selectedBets.clear();
        if (currentFragment != null) {
            ((BaseFragment) currentFragment).resetSelection();

            edtSingleBet.setText("");
        }
    }

    public int countdownMillis = 0;
    public String issueInfo = "";

    /**
     * index must be the method's position in the list built by onIssueLoaded. method is its name
     * and chooses the fragment type.
     */
    public final void selectMethod(int index, View groupView, String method) {
        // Unmarks the previously selected row and its first child before marking the new pair.
        if (selectedGroup != null && selectedChild != null) {
            selectedGroup.setSelected(false);
            selectedChild.setSelected(false);
        }
        ViewGroup itemView = (ViewGroup) groupView;
        View item = itemView.getChildAt(0);
        itemView.setSelected(true);
        item.setSelected(true);
        selectedGroup = itemView;
        selectedChild = item;

        Fragment fragment;

        // Needs issueResult from a successful onIssueLoaded, and index must be within its method
        // list.
        BetMethodData methodData = issueResult.getData().getMethodDataModels().get(index);
        List<GameGroup> games = methodData.getDataDTOS();

        // Bets from the previous method are dropped before its panel is replaced.
        selectedBets.clear();
        // Each play method gets its own betting panel.
        switch (method) {
            case "正码":
            case "正码1-6":
            case "连码":
            case "自选不中":
                fragment = new CommonOneBallFragment(games, true);
                break;
            case "正肖":
            case "连肖":
            case "合肖":
            case "特肖":
            case "平特肖":
            case "连尾":
            case "平特尾数":
                fragment = new CommonMultipleBallsFragment(games);
                break;
            case "头尾数":
                fragment = new GameHeadTailNumbersFragment(games);
                break;
            case "正两面":
                fragment = new GameBothSidesFragment(games);
                break;
            case "特两面":
                fragment = new GameSpecialTwoSidesFragment(games);
                break;
            case "色波":
                fragment = new GameColorWaveFragment(games);
                break;
            case "特码":
                fragment = new CommonOneBallFragment(games, false);
                break;
            // A method name not listed above shows a blank plain Fragment.
            default:
                fragment = new Fragment();
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace removes whatever fragment the container held, so only one panel is shown at a
        // time.
        transaction.replace(fragmentContainer.getId(), fragment);
        transaction.commit();
        currentFragment = fragment;
    }

    public LotteryAdapter issueRecordAdapter = null;

    @Override
    public final void onRecordLoaded(IssueDataResponse response) {
        if (response.isSuccess()) {
            // Replaces the whole list rather than appending to it, which fits the single fixed
            // page requested in initView.
            issueRecordAdapter.replaceData(response.getData().getData());
        } else {
            showToast(response.getMsg());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its tick listener no longer runs against a destroyed activity.
        countDownTimer.cancelTimer();
    }

    @Override
    public final void onError(String errorMessage) {
        dismissLoading();
        showToast(errorMessage);
    }

    @Override
    public final void onLoadError(String errorMessage) {
        // Unlike onError, this leaves the loading indicator shown. Hiding it is left to the issue
        // response or onError.
        showToast(errorMessage);
    }

    @Override
    public final void onRequestFailed(String amount) {
    }

    @Override
    public final void onDataLoaded(DataResponse response) {
    }
}
