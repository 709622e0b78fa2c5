/*
 * Runs a bottom-sheet lottery dialog inside a live room. It loads a room's issue data through
 * RecordPresenter, shows the latest draw codes and lists the odds of the chosen method. It also
 * builds a betting list whose per-pick amount, total and expected payout are recomputed as picks
 * and amounts change. Presenter replies arrive through the overridden view callbacks
 * (showIssueInfo, showLotteryIssue, showList, showBalance, showPrizeConfig, showBetResult,
 * httpError), while EventBus messages push new draw codes and countdown restarts as long as the
 * dialog is started. Many lookups depend on lotteryRoomModel, which stays null until showIssueInfo
 * gets a code of 0, and one shared BetOrderRequest plus pageIndex carry the paging state between
 * the lower tabs and their callbacks.
 */
package app.telteria;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fanwe.library.view.SDRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.image.EventBus;
import app.image.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.oleg543.utils.Window;

import app.bean.AccountInfo;
import app.bean.BetItem;
import app.bean.BetRecord2;
import app.bean.BetResultRsp;
import app.bean.BettingRecord;
import app.bean.GenericListRsp;
import app.bean.IssueInfoRsp;
import app.bean.LotteryIssueResponse;
import app.bean.MethodItem;
import app.bean.PrizeConfigResponse;
import app.bean2.MessageBean;
import app.callback.BottomSheetStateCallback;
import app.common.AmountInputFilter;
import app.common.KeyboardHidingDialog;
import app.common.SearchTextWatcher;
import app.view.BaseView;
import app.util.DialogUtil;
import guard.GuardSelector;
import image.ImageLoader;
import app.json.codec.GlUtil;
import app.live.message.ActionMessage;
import app.live.message.BetInfo;
import app.live.message.LotteryOrder;
import app.lottery.adapter.LotteryMultiAdapter;
import bean.BalanceEventArg;
import bean.GameResult;
import app.model.UserInfo;
import app.presenter5.RecordPresenter;
import app.request.BetOrderRequest;
import app.room.view.ItemSpaceDecoration;
import helper.RxHelper;
import app.ui.common.MessageDispatcher;
import app.dalletec.UserManager;
import app.util2.AppUtils;
import ui.layout.ViewUtils;
import ui.lottery.OpenLotteryAdapter;
import ui.lottery.RankAdapter;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Acts both as the dialog and as the view that RecordPresenter reports to, so every network reply
 * lands in one of the overridden callbacks below and updates the fields declared here.
 */
public final class LotteryRoomDialog extends KeyboardHidingDialog implements BaseView {
    public String emptyText = "";
    public Timer refreshTimer;
    public TextView lotteryNameText;
    public ImageView lotteryImage;
    public TextView lotteryTimeText;
    public TextView lotteryTime2Text;
    public TextView analyseText;
    public TextView bettingText;
    public View oneView;
    public View twoView;
    public View fourView;
    public View threeView;
    public TextView bettingConfirmText;
    public TextView lotteryName1Text;
    public TextView lotteryName2Text;
    public TextView lotteryName3Text;
    public TextView diamondsText;
    public TextView diamondsTwoText;
    public TextView bettingCancelText;
    public EditText accountEdit;
    public TextView issueText;
    public TextView openLotteryText;
    public TextView betRecordText;
    public TextView contentText;
    public RecyclerView openRecyclerView, accountRecyclerView, timesRecyclerView;
    public TextView resultText;
    public LotteryMultiAdapter sicheOpenAdapter,
            oddsAdapter, bettingAccountAdapter;
    public LotteryMultiAdapter sizeOpenAdapter;
    public RankAdapter commonOpenAdapter;
    public ImageView returnImage, return2Image;
    /**
     * Room value read from the base info in showIssueInfo; for agent name "7703" it feeds the
     * countdown as (fallDownTime + 5) / 60 in integer division.
     */
    public int fallDownTime = 0;
    public View dialogLayout;
    public BottomSheetBehavior bottomSheetBehavior;
    public TextView bettingSummaryText;
    public SDRecyclerView bettingConfirmRecyclerView;
    public TextView playRulesText;
    /**
     * When non-null the dialog opens in a follow-bet mode: showIssueInfo rebuilds bettingList from
     * this bet instead of setting up the method tabs and open-code adapters.
     */
    public BetInfo betInfo = null;
    public LotteryMultiAdapter betRecordAdapter;
    public LotteryMultiAdapter playRulesListAdapter;
    public OpenLotteryAdapter openRecordAdapter;

    public SDRecyclerView lotteryTypeRecyclerView;
    public LinearLayout deposit1, deposit2;
    public LinearLayout lotteryType1, lotteryType2, lotteryType3;
    public View lotteryType1View, lotteryType2View, lotteryType3View;
    /**
     * Stays null until showIssueInfo receives code 0; getOdds, getBetInfo, getMethodName,
     * selectLotteryType and the draw handling in eventBusAction all check it first.
     */
    public IssueInfoRsp lotteryRoomModel = null;
    /**
     * Games of the currently selected method, refilled by loadOdds; each item's flag is cleared
     * there so no game starts selected.
     */
    public final ArrayList<BetItem> oddsList = new ArrayList<>();
    public final ArrayList<AccountInfo> accountList = new ArrayList<>();
    /**
     * Picks awaiting confirmation; cleared whenever the method tab or odds list changes, and its
     * size drives the button state and the summary totals.
     */
    public final ArrayList<BettingRecord> bettingList = new ArrayList<>();
    public final ArrayList playRulesList = new ArrayList();
    public final ArrayList<GameResult> openRecordList = new ArrayList<>();
    public final ArrayList<BetRecord2> betRecordList = new ArrayList<>();
    public String currentMethodName = "";
    /**
     * Per-pick base amount; updateBettingSummary multiplies it by bettingMultiple, while
     * refreshBettingList writes it into each record unmultiplied.
     */
    public double bettingPrice = 0;
    public int bettingMultiple = 1;
    public double totalBettingAmount = 0;
    public int selectedLotteryType = 0;
    public final int lotteryId;
    /**
     * Draw codes shown in openRecyclerView; the open-code adapters are built with this list, and
     * showOpenCode refills it before notifying the matching adapter.
     */
    public final ArrayList<String> codeList = new ArrayList<>();
    public final RoomMainActivity activity;
    public int countdownSeconds = 0;
    /**
     * A single request object reused for every presenter call; id is set for the room and rule
     * loads, lotteryId and paging fields for the record loads.
     */
    public BetOrderRequest lotteryParams;
    public RecyclerView oddsRecyclerView;
    public LotteryMultiAdapter bettingConfirmAdapter;
    public RecyclerView lotteryRecyclerView;
    public LotteryMultiAdapter playRulesAdapter;
    /**
     * Lower tab chosen for updateSummary: 0 loads play rules, 1 loads draw records and any other
     * value loads bet records.
     */
    public int lotteryTabIndex = 0;
    public TextView lottery_name;
    public TextView qihao;
    public RecordPresenter recordPresenter;
    public TextView touzhu;
    public TextView total;
    public SmartRefreshLayout smartRefreshLayout;
    public TextView xiazhu_time;
    /**
     * Next page to request; updateSummary resets it to 1 and the record callbacks raise it when
     * the server reports another page.
     */
    public int pageIndex = 1;
    public final GuardSelector guardSelector = new GuardSelector();
    public final Object lock = new Object();
    public int counter = 0;
    public int refreshCount = 0;

    /**
     * Builds the views first and then asks the presenter for this room's data, since lotId is
     * copied into lotteryParams before initLiveLottery is called. With a BetInfo, the cancel
     * button is hidden, only the second panel stays visible and the multiplier chips from
     * initPlayAccount are shown at multiple 1. Without one, the room image is loaded and the
     * amount chips from initAccountList are shown.
     */
    public LotteryRoomDialog(RoomMainActivity context, int lotId, String imageUrl, BetInfo betInfo) {
        super(context);
        GradientDrawable gd = new GradientDrawable();
        BottomSheetStateCallback sheetCallback = new BottomSheetStateCallback(this, 2);
        new MessageDispatcher(4, this);
        lotteryId = lotId;
        activity = context;
        this.betInfo = betInfo;
        requestFeature();
        Window.setFlags(getWindow(), 1024, 1024);
        setContentView(R.layout.dialog_room_lottery);
        android.view.Window window = getWindow();
        // The design library's bottom-sheet container is given a transparent background so that
        // only this dialog's own layout paints the sheet.
        View darkScreen = window.findViewById(xazqcu.vlehgz.ioxfay.R.id.design_bottom_sheet);
        darkScreen.setBackgroundResource(android.R.color.transparent);
        lotteryParams = new BetOrderRequest();
        // initView has to run before the presenter is attached and called, because every callback
        // the request triggers writes into the views looked up there.
        initView(sheetCallback);
        (recordPresenter = new RecordPresenter()).attachView(this);
        // The room id goes into the shared request here; updateSummary sets it again before
        // loading the play rules.
        lotteryParams.setId(lotId);
        recordPresenter.initLiveLottery(lotteryParams);
        if (betInfo != null) {
            bettingMultiple = 1;
            initPlayAccount();
            bettingCancelText.setVisibility(View.GONE);
            oneView.setVisibility(View.GONE);
            twoView.setVisibility(View.VISIBLE);
            threeView.setVisibility(View.GONE);
            fourView.setVisibility(View.GONE);
        } else {
            ImageLoader.loadImage(context, imageUrl, lotteryImage, 0, null);
            initAccountList();
        }
    }

    /**
     * Receives IM messages on the main thread while the dialog is registered between onStart and
     * onStop, and returns early once the hosting activity is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  //订阅EventBus消息,在主线程执行接收到的消息
    public void eventBusAction(MessageBean messageBean) throws Exception {
        System.gc();
        if (activity.isFinishing()) {
            return;
        }
        GlUtil.logger.getGroup_id();
        messageBean.msg.getConversationtPeer();
        // Only messages of type 101 are handled; they are cast to ActionMessage, and act 4 (draw
        // result) and act 1 (countdown) are each acted on only when the data id equals this
        // dialog's lotteryId.
        if (messageBean.msg.getType() == 101) {
            ActionMessage actionMessage = (ActionMessage) messageBean.msg;
            // The draw result also needs lotteryRoomModel, because the room kind read below picks
            // which open-code layout gets the new numbers.
            if (actionMessage.getAct() == 4 && lotteryId == actionMessage.getData().getId()
                    && lotteryRoomModel != null) {  //开奖消息
                LotteryOrder order = actionMessage.getData();
                ViewUtils.logChunked("开奖号码===", order.getLotteryIssue() + "--" + order.getCode());
                String[] codes;
                int kind = lotteryRoomModel.getData().getBase().getKind();
                // The layout is chosen from the room's kind, the same one its adapter was built
                // with. A kind of 4 takes the "+" layout and 2 takes the list filled by kind 2.
                // Other kinds are passed straight to showOpenCode.
                if (kind == 4) {
                    // For a seven-number draw such as "1 2 3 4 5 6 7", the loop runs eight times
                    // and yields 1,2,3,4,5,6,+,7, with index 7 reading codes[6].
                    recommendCodeList.clear();
                    codes = order.getCode().split(" ");
                    // a "+" is inserted before the last number
                    for (int i = 0; i < codes.length + 1; i++) {
                        recommendCodeList.add(i == 6 ? "+" : i == 7 ? codes[i - 1]
                                : codes[i]);
                    }
                    showOpenCode(codes, 4);
                } else if (kind == 2) {
                    recommendCodeList.clear();
                    codes = order.getCode().split(" ");
                    for (String s : codes) {
                        recommendCodeList.add(s);
                    }
                    showOpenCode(codes, 2);
                } else {
                    recommendCodeList.clear();
                    codes = order.getCode().split(" ");
                    for (String code : codes) {
                        recommendCodeList.add(code);
                    }
                    showOpenCode(codes, kind);
                }
            }
            // A countdown message restarts both timers from the pushed cutDown and records the new
            // current issue.
            if (actionMessage.getAct() == 1 && actionMessage.getData().getId() == lotteryId) {//倒计时
                // With agent name "7703" the pushed countdown is ignored; that agent's timers are
                // set only from AppUtils.secondsUntilNextSlot in showIssueInfo and
                // showLotteryIssue.
                if (MyApplication.agentName.equals("7703")) {
                    return;
                }
                startIssueCountdown(actionMessage.getData().getCutDown());
                startBetCountdown(actionMessage.getData().getCutDown());
                currentIssue = actionMessage.getData().getCurIssue();
                ViewUtils.logChunked("IM倒计时", "彩票内的倒计时===" + actionMessage.getData().getCutDown());
            }
        }
    }

    /**
     * Network failure path: it hides the activity's loading indicator, stops any refresh or
     * load-more animation so the list does not stay spinning, and shows the error text as a toast.
     */
    @Override
    public final void httpError(String msg) {
        activity.dismissLoading();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
        DialogUtil.showToast(msg);
    }

    /**
     * Copy of the latest draw codes in display form, filled by eventBusAction with the same "+"
     * expansion used for kind 4; showIssueInfo only logs it.
     */
    public final ArrayList<String> recommendCodeList = new ArrayList<>();

    /**
     * Stops both countdowns and refreshTimer when the window goes away, and clears the fields so
     * the null checks in the start methods and in this method skip them afterwards.
     */
    @Override
    public final void onDetachedFromWindow() {
        if (issueCountDown != null) {
            issueCountDown.cancel();
            issueCountDown = null;
        }
        if (bettingCountDown != null) {
            bettingCountDown.cancel();
            bettingCountDown = null;
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Registration is paired with the unregister in onStop, so draw and countdown messages only
     * reach eventBusAction while the dialog is started.
     */
    @Override
    public final void onStart() {
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Cancels both countdowns at the moment a dismiss listener is installed, not when the dialog
     * is later dismissed; the fields keep their references.
     */
    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (issueCountDown != null) issueCountDown.cancel();
        if (bettingCountDown != null) bettingCountDown.cancel();
        super.setOnDismissListener(listener);
    }

    /**
     * Handles one page of draw records. Page 1 replaces the list, later pages append only issues
     * not already shown, and paging continues while has_next is set.
     */
    @Override
    public final void showBalance(BalanceEventArg response) {
        Log.d("lottery-bug", "Record Callback:" + response.getData().getData().size());
        if (smartRefreshLayout != null) {//刷新标识复位
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
        if (response.getCode() == 0) {
            if (pageIndex == 1)
                openRecordList.clear();
            List<GameResult> incrementList = response.getData().getData();
            // Example: the list holds issues 1001 and 1002 and the page brings 1002 and 1003, so
            // only 1003 is kept. Entries inside one page are compared only with openRecordList,
            // not with each other.
            ArrayList<GameResult> set = new ArrayList<>();
            // skip issues that are already listed
            for (GameResult input : incrementList) {
                Log.d("lottery-bug", "Checking:" + input.getIssue());
                boolean exist = false;
                for (GameResult original : openRecordList) {
                    if (input.getIssue().equals(original.getIssue())) {
                        Log.e("lottery-bug", "Duplicate Detected:" + input.getIssue());
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    set.add(input);
                }
            }
            // The response list is rewritten in place so that only the new issues remain before
            // they are appended.
            incrementList.clear();
            incrementList.addAll(set);
            // Each kept record is tagged with the room's kind; if lotteryRoomModel is still null,
            // nothing from this page is added.
            for (GameResult l_order : incrementList) {
                if (lotteryRoomModel != null) {
                    l_order.setType(lotteryRoomModel.getData().getBase().getKind());
                    openRecordList.add(l_order);
                }
            }
            openRecordAdapter.notifyDataSetChanged();
            // When another page exists, pageIndex moves forward so the next loadOpenRecords asks
            // for it; otherwise load-more is switched off.
            if (response.getData().isHas_next()) {
                pageIndex++;
                smartRefreshLayout.setEnableLoadMore(true);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Play rules arrive in one piece: the list is replaced, not appended, and load-more is turned
     * off because this tab has no further pages.
     */
    @Override
    public final void showList(GenericListRsp response) {
        if (smartRefreshLayout != null) {//刷新标识复位
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
        if (response.getCode() == 0) {
            playRulesList.clear();
            playRulesList.addAll(response.getData());
            playRulesListAdapter.notifyDataSetChanged();
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Refills codeList and notifies the adapter built for that kind in showIssueInfo: 2 uses
     * sizeOpenAdapter, 4 uses commonOpenAdapter, 3 uses sicheOpenAdapter, and 0 or any other kind
     * uses playRulesAdapter.
     */
    public final void showOpenCode(String[] codes, int c_int) {//展示开奖号码
        codeList.clear();
        if (c_int == 2) {
            for (String s : codes) {
                codeList.add(s);
            }
            sizeOpenAdapter.notifyDataSetChanged();
        } else if (c_int == 4) {
            // Same expansion as in eventBusAction: a seven-code draw becomes eight cells, with "+"
            // at index 6 and the last code moved to index 7.
            for (int i = 0; i < codes.length + 1; i++) {
                codeList.add(i == 6 ? "+" : i == 7 ? codes[i - 1]
                        : codes[i]);
            }
            commonOpenAdapter.notifyDataSetChanged();
        } else if (c_int == 3) {
            for (String code : codes) {
                codeList.add(code);
            }
            sicheOpenAdapter.notifyDataSetChanged();
        } else if (c_int == 0) {
            for (String code : codes) {
                codeList.add(code);
            }
            playRulesAdapter.notifyDataSetChanged();
        } else {
            for (String code : codes) {
                codeList.add(code);
            }
            playRulesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Writes the unmultiplied bettingPrice into every pick and installs a fresh confirmation
     * adapter. updateBettingSummary is called afterwards in showIssueInfo, and it overwrites each
     * amount with price times multiple.
     */
    public final void refreshBettingList() {
        for (BettingRecord item : bettingList) {
            item.setBettingAccount(bettingPrice);
        }
        bettingConfirmAdapter = new LotteryMultiAdapter(R.layout.item_lottery_betting_comfirm, 5, activity, bettingList);
        bettingConfirmRecyclerView.setAdapter(bettingConfirmAdapter);
        bettingConfirmAdapter.itemClickListener = new RecordItemActionListener(this,
                5);
    }

    /**
     * Issue number shown in issueText; set by showIssueInfo, showLotteryIssue and countdown
     * messages.
     */
    public String currentIssue = "";

    /**
     * Main setup reply. It stores the room model, issue, countdown and fallDownTime, then either
     * rebuilds a follow bet from betInfo or starts both countdowns, labels the three method tabs,
     * creates the open-code adapter for the room kind and loads the odds of method 0.
     */
    @Override
    public final void showIssueInfo(IssueInfoRsp response) {
        Log.e("mars-dev", "LotteryRoomModel:" + (response == null));
        if (response.getCode() == 0) {
            Log.e("mars-dev", "LotteryRoomModel code 0");
            lotteryRoomModel = response;
            currentIssue = response.getData().getIssuevo().getIssue();
            countdownSeconds = response.getData().getIssuevo().getCountdown();
            lotteryNameText.setText(response.getData().getBase().getName());
            fallDownTime = response.getData().getBase().getFdown();
            if (betInfo != null) {
                // bet_select holds one id or several ids joined by "_"; for "3_7" two picks are
                // made with ids "3" and "7". They share the odds and method name looked up by
                // method_id, and each gets its own name looked up by its id.
                if (betInfo.getBet_select().contains("_")) {
                    String[] betInfos = betInfo.getBet_select().split("_");
                    for (String betInfo_id : betInfos) {
                        BettingRecord record = new BettingRecord();
                        String odds = getOdds(betInfo.getMethod_id());
                        String bettingName = getBetInfo(betInfo_id);
                        String bettingTypeName = getMethodName(betInfo.getMethod_id());
                        record.setBettingId(betInfo_id);
                        record.setBettingTypeName(bettingTypeName);
                        record.setBettingName(bettingName);
                        record.setBettingAccount(betInfo.getPrice());
                        record.setBettingOdd(odds);
                        bettingList.add(record);
                    }
                } else {
                    BettingRecord record = new BettingRecord();
                    String odds = getOdds(betInfo.getMethod_id());
                    String bettingName = getBetInfo(betInfo.getBet_select());
                    String bettingTypeName = getMethodName(betInfo.getMethod_id());
                    record.setBettingId(betInfo.getBet_select());
                    record.setBettingTypeName(bettingTypeName);
                    record.setBettingName(bettingName);
                    record.setBettingAccount(betInfo.getPrice());
                    record.setBettingOdd(odds);
                    bettingList.add(record);
                }
                // In follow-bet mode the issue label, the price and the summary are set here, and
                // only the bet countdown is started before returning; the method tabs and
                // open-code adapters are left unset.
                issueText.setText("距离" + currentIssue + "期");
                bettingPrice = betInfo.getPrice();
                refreshBettingList();
                updateBettingSummary();
                bettingConfirmAdapter.notifyDataSetChanged();
                if (MyApplication.agentName.equals("7703")) {
                    // Integer division sets the argument: fallDownTime 55 gives (55 + 5) / 60 = 1,
                    // while 30 gives 35 / 60 = 0.
                    startBetCountdown(AppUtils.secondsUntilNextSlot((fallDownTime + 5) / 60));
                    return;
                }
                startBetCountdown(countdownSeconds);
                return;
            }
            if (MyApplication.agentName.equals("7703")) {
                int remaining = AppUtils.secondsUntilNextSlot((fallDownTime + 5) / 60);
                startIssueCountdown(remaining);
                startBetCountdown(remaining);
            } else {
                startIssueCountdown(countdownSeconds);
                startBetCountdown(countdownSeconds);
            }
            // The three tab labels come from methods 0, 1 and 2, so the room data is expected to
            // carry at least three methods.
            lotteryName1Text.setText(((MethodItem) RxHelper.getMethod(response, 0)).getName());
            lotteryName2Text.setText(((MethodItem) RxHelper.getMethod(response, 1)).getName());
            lotteryName3Text.setText(((MethodItem) RxHelper.getMethod(response, 2)).getName());
            currentMethodName = response.getData().getMethods().get(0).getName();
            // codeJust is the last draw as space-separated numbers; it is split and laid out in
            // the style the room kind needs.
            String[] codes = response.getData().getIssuevo().getCodeJust().split(" ");
            codeList.clear();
            if (response.getData().getBase().getKind() == 2) {
                for (String code : codes) {
                    codeList.add(code);
                }
                sizeOpenAdapter = new LotteryMultiAdapter(R.layout.item_open_lottery_saizi, 8, activity, codeList);
                openRecyclerView.setAdapter(sizeOpenAdapter);
            } else if (response.getData().getBase().getKind() == 4) {
                for (int i = 0; i < codes.length + 1; i++) {
                    codeList.add(i == 6 ? "+" : i == 7 ? codes[i - 1]
                            : codes[i]);
                }
                commonOpenAdapter = new RankAdapter(R.layout.item_open_lottery_common, 0, activity, codeList);
                openRecyclerView.setAdapter(commonOpenAdapter);
            } else if (response.getData().getBase().getKind() == 3) {
                for (String code : codes) {
                    codeList.add(code);
                }
                sicheOpenAdapter = new LotteryMultiAdapter(R.layout.item_open_lottery_saiche, 7, activity, codeList);
                openRecyclerView.setAdapter(sicheOpenAdapter);
            } else {//默认
                for (String code : codes) {
                    codeList.add(code);
                }
                // The default open-code adapter is kept in playRulesAdapter, which is why
                // showOpenCode notifies that field for kind 0 and any kind other than 2, 3 and 4.
                playRulesAdapter = new LotteryMultiAdapter(R.layout.item_open_lottery_common, 9, activity, codeList);
                openRecyclerView.setAdapter(playRulesAdapter);
            }
            Log.e("推荐开奖2", recommendCodeList.toString());
            loadOdds(response, 0);
        } else {
            Log.e("mars-dev", "LotteryRoomModel code not 0");
        }
    }

    /**
     * Sets up six amount chips (2, 5, 10, 50, 100, 500) with the first flagged as selected, shown
     * horizontally in accountRecyclerView; RecordItemActionListener gets code 3 for chip taps.
     */
    public final void initAccountList() {
        accountList.clear();
        for (int i = 0; i < 6; i++) {
            AccountInfo item = new AccountInfo();
            if (i == 0) {
                item.setAccount("2");
                item.setFlag(true);
            } else if (i == 1) {
                item.setAccount("5");
            } else if (i == 2) {
                item.setAccount("10");
            } else if (i == 3) {
                item.setAccount("50");
            } else if (i == 4) {
                item.setAccount("100");
            } else if (i == 5) {
                item.setAccount("500");
            }
            accountList.add(item);
        }
        bettingAccountAdapter = new LotteryMultiAdapter(R.layout.item_lottery_betting_account, 4, activity, accountList);
        accountRecyclerView.setAdapter(bettingAccountAdapter);
        bettingAccountAdapter.itemClickListener = new RecordItemActionListener(this, 3);
    }

    /**
     * Both bet buttons are enabled only when the amount field has text and at least one pick
     * exists; otherwise both turn grey and disabled.
     */
    public final void updateBetButtons() {
        if (accountEdit.getText().toString().length() == 0 || bettingList.size() == 0) {
            bettingText.setEnabled(false);
            bettingConfirmText.setEnabled(false);
            bettingText.setBackground(activity.getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
            bettingConfirmText.setBackground(activity.getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
        } else {
            bettingText.setEnabled(true);
            bettingConfirmText.setEnabled(true);
            bettingText.setBackground(activity.getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
            bettingConfirmText.setBackground(activity.getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
        }
    }

    /**
     * Searches the games of methods 0, 1 and 2 in that order and returns the odds text of the
     * first game whose methodId matches. It returns "" when the room model is missing or nothing
     * matches, which updateBettingSummary then leaves out of the expected payout.
     */
    public final String getOdds(int methodId) {
        if (lotteryRoomModel == null) return "";
        ArrayList<BetItem> games = new ArrayList<BetItem>();
        for (BetItem betItem : ((MethodItem) RxHelper.getMethod(lotteryRoomModel, 0)).getGames()) {
            if (methodId == betItem.getMethodId()) {
                return betItem.getOdds();
            }
        }
        for (BetItem betItem : ((MethodItem) RxHelper.getMethod(lotteryRoomModel, 1)).getGames()) {
            if (methodId == betItem.getMethodId()) {
                return betItem.getOdds();
            }
        }
        for (BetItem betItem : ((MethodItem) RxHelper.getMethod(lotteryRoomModel, 2)).getGames()) {
            if (methodId == betItem.getMethodId()) {
                return betItem.getOdds();
            }
        }
        return "";
    }

    /**
     * On success, it closes the activity's static giftDialog, stores the balance returned by the
     * server in the saved user info and shows it with two decimals in both balance labels. A
     * failure shows the server's message, and the loading indicator is hidden in both cases.
     */
    @Override
    public final void showBetResult(BetResultRsp response) {
        activity.dismissLoading();
        if (response.getCode() == 0) {
            RoomMainActivity.giftDialog.dismiss();
            DialogUtil.showToast("下注成功");
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            userInfo.setTotal_account(response.getData().getMoney());
            UserManager.getInstance().saveUserInfo(userInfo);
            diamondsText.setText(AppUtils.toTwoDecimals(
                    UserManager.getInstance().getUserInfo().getTotal_account()) + "元");
            diamondsTwoText.setText(AppUtils.toTwoDecimals(
                    UserManager.getInstance().getUserInfo().getTotal_account()) + "元");
        } else {
            DialogUtil.showToast(response.getMsg());
        }
    }

    /**
     * Only bettingConfirmText has its enabled flag changed here; bettingText just swaps between
     * the orange and grey backgrounds.
     */
    public final void setBetEnabled(boolean isEnabled) {
        if (isEnabled) {
            bettingText.setBackground(activity.getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
            bettingConfirmText.setEnabled(true);
            bettingConfirmText.setBackground(activity.getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
        } else {
            bettingText.setBackground(activity.getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
            bettingConfirmText.setEnabled(false);
            bettingConfirmText.setBackground(activity.getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
        }
    }

    /**
     * Extra gate read by updateBettingSummary: while false, the buttons stay grey even when picks
     * exist.
     */
    public boolean betEnabled = true;

    /**
     * Same three-method search as getOdds, but it compares the game id string with equals and
     * returns that game's info text, or "" when there is no match or no room model.
     */
    public final String getBetInfo(String id) {
        if (lotteryRoomModel == null) return "";
        ArrayList<BetItem> games = new ArrayList<BetItem>();
        for (BetItem value : ((MethodItem) RxHelper.getMethod(lotteryRoomModel, 0)).getGames()) {
            if (id.equals(value.getId())) {
                return value.getInfo();
            }
        }
        for (BetItem value : ((MethodItem) RxHelper.getMethod(lotteryRoomModel, 1)).getGames()) {
            if (id.equals(value.getId())) {
                return value.getInfo();
            }
        }
        for (BetItem value : ((MethodItem) RxHelper.getMethod(lotteryRoomModel, 2)).getGames()) {
            if (id.equals(value.getId())) {
                return value.getInfo();
            }
        }
        return "";
    }

    /**
     * Switching the method tab drops every current pick and greys the buttons before the new odds
     * load. Index 0 and 1 highlight the left and center labels, and any other value selects the
     * third method.
     */
    public final void selectLotteryType(int i) {
        if (lotteryRoomModel == null) return;
        selectedLotteryType = i;
        bettingList.clear();
        updateBetButtons();
        if (i == 0) {
            lotteryName1Text.setBackground(activity.getResources().getDrawable(R.drawable.btn_red_lottery_shape_left));
            lotteryName2Text.setBackground(null);
            lotteryName3Text.setBackground(null);
            currentMethodName = ((MethodItem) RxHelper.getMethod(lotteryRoomModel, 0)).getName();
            loadOdds(lotteryRoomModel, 0);
        } else if (i == 1) {
            lotteryName1Text.setBackground(null);
            lotteryName2Text.setBackground(activity.getResources().getDrawable(R.drawable.btn_red_lottery_shape_center));
            lotteryName3Text.setBackground(null);
            currentMethodName = ((MethodItem) RxHelper.getMethod(lotteryRoomModel, 1)).getName();
            loadOdds(lotteryRoomModel, 1);
        } else {
            lotteryName1Text.setBackground(null);
            lotteryName2Text.setBackground(null);
            lotteryName3Text.setBackground(activity.getResources().getDrawable(R.drawable.btn_red_lottery_shape_right));
            currentMethodName = ((MethodItem) RxHelper.getMethod(lotteryRoomModel, 2)).getName();
            loadOdds(lotteryRoomModel, 2);
        }
    }

    @Override
    public final void showError() {
    }

    /**
     * Replaces the odds grid with the games of method index. Picks are cleared here too, and each
     * game's flag is reset so the grid starts with nothing selected.
     */
    public final void loadOdds(IssueInfoRsp response, int index) {
        bettingList.clear();
        oddsList.clear();
        Log.e("mars-dev", "lotterOdss get Data" + ((MethodItem) RxHelper.getMethod(response, index)).getGames().size());
        oddsList.addAll(response.getData().getMethods().get(index).getGames());
        for (BetItem item : oddsList) {
            item.setFlag(false);
        }
        // column count depends on the lottery kind
        int items;
        // Worked examples: kind 2 with 14 games gives 7 columns, but with 10 games 5 is under 6,
        // so all 10 sit in one row. Kind 4 with 10 gives 10 / 2 + 1 = 6 columns. Kinds 3 and 0
        // with 8 give 4, under 5, so 8 columns.
        if (response.getData().getBase().getKind() == 2) {
            items = oddsList.size() / 2;
            if (items < 6) items = oddsList.size();
        } else if (response.getData().getBase().getKind() == 4) {
            items = oddsList.size() / 2 + 1;
            if (items < 6) items = oddsList.size();
        } else if (response.getData().getBase().getKind() == 3) {
            items = oddsList.size() / 2;
            if (items < 5) items = oddsList.size();
        } else if (response.getData().getBase().getKind() == 0) {
            items = oddsList.size() / 2;
            if (items < 5) items = oddsList.size();
        } else {
            items = oddsList.size() / 2 + 1;
            if (items < 6) items = oddsList.size();
        }

        // A new adapter and grid manager are created on each call, so the column count is
        // recalculated for the new list.
        oddsAdapter = new LotteryMultiAdapter(R.layout.dialog_room_lottery_odds_saiche, 6, activity, oddsList);
        oddsRecyclerView.setLayoutManager(new GridLayoutManager(activity, items));
        oddsRecyclerView.setAdapter(oddsAdapter);
        oddsAdapter.itemClickListener = new RecordItemActionListener(this,
                2);
    }

    /**
     * Unlike getOdds, this scans every method of the room, not just the first three, and returns
     * the name of the method whose id matches.
     */
    public final String getMethodName(int methodId) {
        if (lotteryRoomModel == null) return "";
        ArrayList<MethodItem> methods = new ArrayList<MethodItem>();
        for (MethodItem methodItem : lotteryRoomModel.getData().getMethods()) {
            if (methodId == methodItem.getId()) {
                return methodItem.getName();
            }
        }
        return "";
    }

    /**
     * Countdown for the current issue, created with mode 0 by startIssueCountdown and replaced on
     * each restart.
     */
    public BetCloseCountdown issueCountDown;

    /**
     * Periodic issue refresh: it stores the new issue and countdown, restarts both timers and,
     * once the room model is known, shows codeJust in the layout for the room's kind.
     */
    @Override
    public final void showLotteryIssue(LotteryIssueResponse response) {
        if (response.getCode() == 0) {
            currentIssue = response.getData().getIssue();
            issueText.setText("距离" + currentIssue + "期");
            countdownSeconds = response.getData().getCountdown();
            if (MyApplication.agentName.equals("7703")) {
                int remaining = AppUtils.secondsUntilNextSlot((fallDownTime + 5) / 60);
                startIssueCountdown(remaining);
                startBetCountdown(remaining);
            } else {
                startIssueCountdown(countdownSeconds);
                startBetCountdown(countdownSeconds);
            }
            String[] codes = response.getData().getCodeJust().split(" ");

            if (lotteryRoomModel != null) {
                showOpenCode(codes, lotteryRoomModel.getData().getBase().getKind());
            }
            ViewUtils.logChunked("倒计时", "倒计时开始了===" + countdownSeconds);
        }
    }

    /**
     * Countdown for the betting window, created with mode 1 by startBetCountdown.
     */
    public BetCloseCountdown bettingCountDown;

    /**
     * Looks up every view, attaches the bottom-sheet callback, gives each list its own layout
     * manager and spacing, fills both balance labels and wires the click handlers.
     * ActionClickListener receives codes 0 to 16, one for each clickable view.
     */
    private void initView(BottomSheetStateCallback sheetCallback) {
        lotteryNameText = findViewById(R.id.tv_lotteryName);
        lotteryImage = findViewById(R.id.iv_lottery);
        lotteryTimeText = findViewById(R.id.tv_lotty_time);
        lotteryTime2Text = findViewById(R.id.tv_lotty_time2);
        bettingText = findViewById(R.id.tv_betting);
        analyseText = findViewById(R.id.tv_analyse);
        dialogLayout = findViewById(R.id.ll_lotteryDialog);
        dialogLayout.setOnClickListener(new ActionClickListener(this, 0));
        // BottomSheetBehavior.from needs the sheet container, so the parent of ll_lotteryDialog is
        // cast to FrameLayout and used as the sheet.
        FrameLayout bottomSheet = (FrameLayout) dialogLayout.getParent();
        if (bottomSheetBehavior == null) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        }
        bottomSheetBehavior.addBottomSheetCallback(sheetCallback);

        bettingSummaryText = findViewById(R.id.tv_lottery_comfirm_statue);
        oneView = findViewById(R.id.dialog_room_lottery_one);
        twoView = findViewById(R.id.dialog_room_lottery_two);
        threeView = findViewById(R.id.dialog_room_lottery_three);
        fourView = findViewById(R.id.dialog_room_lottery_four);
        openRecyclerView = findViewById(R.id.lotteryOpenRecyclerView);
        oddsRecyclerView = findViewById(R.id.lotteryOddsRecyclerView);
        accountRecyclerView = findViewById(R.id.lotteryAccountRecyclerView);
        bettingConfirmRecyclerView = findViewById(R.id.lotteryBettingComfirmRecyclerView);
        timesRecyclerView = findViewById(R.id.lotteryTimesRecyclerView);
        bettingConfirmText = findViewById(R.id.tv_betting_comfirm);
        LinearLayout lotteryLayout = findViewById(R.id.ll_lottery);

        lotteryName1Text = findViewById(R.id.tv_lotteryName1);
        lotteryName2Text = findViewById(R.id.tv_lotteryName2);
        lotteryName3Text = findViewById(R.id.tv_lotteryName3);
        lotteryType1 = findViewById(R.id.ll_lotteryType1);
        lotteryType2 = findViewById(R.id.ll_lotteryType2);
        lotteryType3 = findViewById(R.id.ll_lotteryType3);
        lotteryType1View = findViewById(R.id.vv_lotteryType1View);
        lotteryType2View = findViewById(R.id.vv_lotteryType2View);
        lotteryType3View = findViewById(R.id.vv_lotteryType3View);
        diamondsText = findViewById(R.id.tv_diamonds);
        diamondsTwoText = findViewById(R.id.tv_diamonds_two);
        bettingCancelText = findViewById(R.id.tv_betting_cancle);
        accountEdit = findViewById(R.id.et_betting_account);
        issueText = findViewById(R.id.tv_issue);
        lotteryTypeRecyclerView = findViewById(R.id.lotteryTypeRecyclerView);
        playRulesText = findViewById(R.id.tv_lottery_type_play_rules);
        openLotteryText = findViewById(R.id.tv_lottery_type_open_lottery);
        betRecordText = findViewById(R.id.tv_lottery_type_bet_record);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        returnImage = findViewById(R.id.iv_return);
        return2Image = findViewById(R.id.iv_return2);
        lottery_name = findViewById(R.id.lottery_name);
        qihao = findViewById(R.id.qihao);
        touzhu = findViewById(R.id.touzhu);
        total = findViewById(R.id.total);
        contentText = findViewById(R.id.tv_content);
        xiazhu_time = findViewById(R.id.xiazhu_time);
        lotteryRecyclerView = findViewById(R.id.lottery_recycler);
        resultText = findViewById(R.id.result);
        deposit1 = findViewById(R.id.ll_deposit1);
        deposit2 = findViewById(R.id.ll_deposit2);
        deposit1.setOnClickListener(new ActionClickListener(this, 8));
        deposit2.setOnClickListener(new ActionClickListener(this, 9));
        // Typing in the amount field is routed to RecordItemActionListener with code 1, the
        // field's own code among the 0 to 5 used by the lists.
        accountEdit.addTextChangedListener(new SearchTextWatcher(new RecordItemActionListener(this, 1), 0));
        // A new manager is made for each list because a RecyclerView LayoutManager can be attached
        // to only one RecyclerView at a time. The open codes, amount chips and multiplier chips
        // scroll horizontally, while the confirmation and tab lists are vertical.
        LinearLayoutManager herAdapter = new XLinearLayoutManager();
        herAdapter.setOrientation(LinearLayoutManager.HORIZONTAL);
        openRecyclerView.addItemDecoration(new ItemSpaceDecoration(5));
        openRecyclerView.setLayoutManager(herAdapter);

        herAdapter = new XLinearLayoutManager();
        herAdapter.setOrientation(LinearLayoutManager.HORIZONTAL);
        accountRecyclerView.addItemDecoration(new ItemSpaceDecoration(15));
        accountRecyclerView.setLayoutManager(herAdapter);

        herAdapter = new XLinearLayoutManager();
        herAdapter.setOrientation(LinearLayoutManager.VERTICAL);
        bettingConfirmRecyclerView.addItemDecoration(new ItemSpaceDecoration(5));
        bettingConfirmRecyclerView.setLayoutManager(herAdapter);

        herAdapter = new XLinearLayoutManager();
        herAdapter.setOrientation(LinearLayoutManager.HORIZONTAL);
        timesRecyclerView.addItemDecoration(new ItemSpaceDecoration(15));
        timesRecyclerView.setLayoutManager(herAdapter);

        herAdapter = new XLinearLayoutManager();
        herAdapter.setOrientation(LinearLayoutManager.VERTICAL);
        lotteryTypeRecyclerView.addItemDecoration(new ItemSpaceDecoration(5));
        lotteryTypeRecyclerView.setLayoutManager(herAdapter);

        // Balance is read from the stored user info and shown with two decimals in both the main
        // and the second panel.
        diamondsText.setText(AppUtils.toTwoDecimals(UserManager.getInstance().
                getUserInfo().getTotal_account()) + "元");
        diamondsTwoText.setText(AppUtils.toTwoDecimals(UserManager.getInstance().
                getUserInfo().getTotal_account()) + "元");
        // AmountInputFilter limits what can be typed as a bet amount.
        accountEdit.setFilters(new InputFilter[]{new AmountInputFilter()});
        bettingText.setOnClickListener(new ActionClickListener(this, 10));
        bettingCancelText.setOnClickListener(new ActionClickListener(this, 11));
        bettingConfirmText.setOnClickListener(new ActionClickListener(this, 12));
        lotteryName1Text.setOnClickListener(new ActionClickListener(this, 13));
        lotteryName2Text.setOnClickListener(new ActionClickListener(this, 14));
        lotteryName3Text.setOnClickListener(new ActionClickListener(this, 15));
        playRulesText.setOnClickListener(new ActionClickListener(this, 16));
        openLotteryText.setOnClickListener(new ActionClickListener(this, 1));
        betRecordText.setOnClickListener(new ActionClickListener(this, 2));
        lotteryType1.setOnClickListener(new ActionClickListener(this, 3));
        lotteryType2.setOnClickListener(new ActionClickListener(this, 4));
        lotteryType3.setOnClickListener(new ActionClickListener(this, 5));
        returnImage.setOnClickListener(new ActionClickListener(this, 6));
        return2Image.setOnClickListener(new ActionClickListener(this, 7));
    }

    /**
     * Switches the lower tab, starting again at page 1 so the first reply replaces the list. Rules
     * load once, while draw records and bet records page through loadOpenRecords and
     * loadBetRecords. The refresh header, footer and both listeners are set again on each call,
     * all sharing ModeCallback.
     */
    public final void updateSummary() {
        Log.d("lottery-bug", "setLotteryType:" + lotteryTabIndex);
        pageIndex = 1;
        if (lotteryTabIndex == 0) {
            lotteryParams.setId(lotteryId);
            recordPresenter.loadLiveRule(lotteryParams);
            lotteryType1View.setVisibility(View.VISIBLE);
            lotteryType2View.setVisibility(View.GONE);
            lotteryType3View.setVisibility(View.GONE);
            // showList notifies playRulesListAdapter, so that adapter has to exist before a rules
            // reply arrives; it is created right after the request is sent, on the main thread.
            playRulesListAdapter = new LotteryMultiAdapter(R.layout.item_room_lottery_playrules, 11, activity, playRulesList);
            lotteryTypeRecyclerView.setAdapter(playRulesListAdapter);

        } else if (lotteryTabIndex == 1) {
            lotteryType1View.setVisibility(View.GONE);
            lotteryType2View.setVisibility(View.VISIBLE);
            lotteryType3View.setVisibility(View.GONE);
            // A new OpenLotteryAdapter is built with openRecordList, which still holds earlier
            // records until showBalance clears it for page 1.
            openRecordAdapter = new OpenLotteryAdapter(
                    activity,
                    openRecordList);
            Log.d("lottery-bug", "lotteryOpens:" + openRecordList.size());
            for (GameResult gameResult : openRecordList) {
                Log.d("lottery-bug", "issue:" + gameResult.getIssue());
            }
            lotteryTypeRecyclerView.setAdapter(openRecordAdapter);
            loadOpenRecords();

        } else {
            lotteryType1View.setVisibility(View.GONE);
            lotteryType2View.setVisibility(View.GONE);
            lotteryType3View.setVisibility(View.VISIBLE);
            // Bet records are cleared right away, so the old tab contents vanish before the first
            // page is loaded.
            betRecordList.clear();
            betRecordAdapter = new LotteryMultiAdapter(R.layout.item_room_lottery_bet_record, 10, activity, betRecordList);
            lotteryTypeRecyclerView.setAdapter(betRecordAdapter);
            betRecordAdapter.itemClickListener = new RecordItemActionListener(this, 0);
            loadBetRecords();
        }
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity, null));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity, null));
        smartRefreshLayout.setOnRefreshListener(new ModeCallback(this));
        smartRefreshLayout.setOnLoadMoreListener(new ModeCallback(this));
    }

    /**
     * Recomputes every pick's amount, the total and the expected payout, then sets the button
     * state. For example, price 10, multiple 2, and picks with odds 1.95 and 2.1 give amounts of
     * 20 each, a total of 10 × 2 × 2 = 40, and an expected payout of (19.5 + 21) × 2 = 81.
     */
    public final void updateBettingSummary() {
        for (BettingRecord item : bettingList) {
            item.setBettingAccount(bettingPrice * bettingMultiple);
        }
        int size = bettingList.size();
        totalBettingAmount = bettingPrice * size * bettingMultiple;
        double expected = 0.0;
        for (BettingRecord item : bettingList) {
            // Picks with empty odds text add nothing; other odds text is parsed with
            // Double.parseDouble, so it must be numeric.
            if (item.getBettingOdd().length() != 0) {
                expected += Double.parseDouble(item.getBettingOdd()) * bettingPrice;
            }
        }
        String expectedText = AppUtils.formatAmount(expected * bettingMultiple);
        String totalText = AppUtils.formatAmount(totalBettingAmount);
        bettingSummaryText.setText(Html.fromHtml("已选" + size + "注，共计<font color=#ffff00>" + totalText
                + "</font>元，预期可获<font color=#ffff00>" + expectedText + "</font>元"));
        // Buttons turn active only with at least one pick and betEnabled true.
        if (size != 0 && betEnabled) {
            setBetEnabled(true);
        } else {
            setBetEnabled(false);
        }
    }

    /**
     * Cancels any running bet countdown before starting a new one, so only one ticks at a time.
     */
    public final void startBetCountdown(int countdownSeconds) {
        if (bettingCountDown != null) {
            bettingCountDown.cancel();
        }
        // Seconds become milliseconds in int arithmetic; for example 90 seconds gives 90000.
        bettingCountDown = new BetCloseCountdown(this, countdownSeconds * 1000, 1);
        bettingCountDown.start();
    }

    /**
     * Handles one page of the user's bet records. Page 1 replaces the list and later pages append
     * as they are, since there is no duplicate check as in showBalance; pageIndex advances while
     * has_next is set.
     */
    @Override
    public final void showPrizeConfig(PrizeConfigResponse response) {
        Log.d("lottery-bug", "httpBetRecordCallback:" + response.getData().getData().size());

        if (smartRefreshLayout != null) {//刷新标识复位
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
        if (response.getCode() == 0) {
            if (pageIndex == 1)
                betRecordList.clear();
            betRecordList.addAll(response.getData().getData());
            betRecordAdapter.notifyDataSetChanged();
            if (response.getData().isHas_next()) {
                pageIndex++;
                smartRefreshLayout.setEnableLoadMore(true);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Asks for the page in pageIndex, 20 rows at a time, through the shared request, so the values
     * set here replace those of any earlier record load.
     */
    public final void loadBetRecords() {
        lotteryParams.setLotteryId(lotteryId);
        lotteryParams.setPageNum(pageIndex);
        lotteryParams.setPageSize(20);
        recordPresenter.loadLiveBetRecord(lotteryParams);
    }

    /**
     * Same paging fields as loadBetRecords, sent to the draw-record endpoint; the reply is
     * appended by showBalance.
     */
    public final void loadOpenRecords() {
        lotteryParams.setLotteryId(lotteryId);
        lotteryParams.setPageNum(pageIndex);
        lotteryParams.setPageSize(20);
        recordPresenter.loadLiveIssueRecordList(lotteryParams);
    }

    /**
     * Replaces the issue countdown and also cancels refreshTimer, which keeps its reference after
     * cancel.
     */
    public final void startIssueCountdown(int countdownSeconds) {
        if (issueCountDown != null) {
            issueCountDown.cancel();
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        issueCountDown = new BetCloseCountdown(this, countdownSeconds * 1000, 0);
        issueCountDown.start();
    }

    /**
     * Follow-bet chips: seven multipliers (1, 2, 5, 10, 20, 50, 100) with the first flagged, shown
     * in timesRecyclerView instead of the amount list, and taps reported with code 4.
     */
    public final void initPlayAccount() {
        accountList.clear();
        for (int i = 0; i < 7; i++) {
            AccountInfo item = new AccountInfo();
            if (i == 0) {
                item.setAccount("1");
                item.setFlag(true);
            } else if (i == 1) {
                item.setAccount("2");
            } else if (i == 2) {
                item.setAccount("5");
            } else if (i == 3) {
                item.setAccount("10");
            } else if (i == 4) {
                item.setAccount("20");
            } else if (i == 5) {
                item.setAccount("50");
            } else if (i == 6) {
                item.setAccount("100");
            }
            // Type 1 marks these chips as multipliers for the shared item layout, while
            // initAccountList leaves the type unset.
            item.setType(1);
            accountList.add(item);
        }
        bettingAccountAdapter = new LotteryMultiAdapter(R.layout.item_lottery_betting_account, 4, activity, accountList);
        timesRecyclerView.setAdapter(bettingAccountAdapter);
        bettingAccountAdapter.itemClickListener = new RecordItemActionListener(
                this,
                4);
    }
}
