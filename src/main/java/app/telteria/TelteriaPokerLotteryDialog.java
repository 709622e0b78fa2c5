/*
 * Shows a five-area card betting game in a bottom dialog and keeps its board in step with server
 * replies and live room messages. The constructor binds views, loads sounds, attaches the
 * RecordPresenter and starts the first load. showIssueInfo then fills each area's label and odds,
 * restarts the countdown and shows the last cards. While the dialog shows, eventBusAction handles
 * room messages: a round start resets the board and enables betting, other users' bets drop chips,
 * balance updates refresh the amount, and a result splits the card codes and posts a reveal task.
 * placeBet sends a bet for one area's game item, and showBetResult adds the accepted chip to that
 * area's running total, while onStart and onStop pair EventBus registration, pending tasks, the
 * countdown and the SoundPool lifetime.
 */
package app.telteria;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.ThreadMode;

import app.bean.BetMethod;
import app.bean.BetItem;
import app.bean.BetResultRsp;
import app.bean.GenericListRsp;
import app.bean.IssueInfoRsp;
import app.bean.LotteryIssueResponse;
import app.bean.PrizeConfigResponse;
import app.bean2.MessageBean;
import app.chip.dialog.BettingPanel;
import app.chip.dialog.GameAnimator;
import app.image.EventBus;
import app.image.Subscribe;
import app.json.codec.GlUtil;
import app.live.message.ActionMessage;
import app.live.message.LotteryOrder;
import app.presenter5.RecordPresenter;
import app.request.BetOrderRequest;
import app.dalletec.UserManager;
import app.util2.AppUtils;
import app.view.BaseView;
import app.util.DialogUtil;
import u1672.ScreenUtil;
import json.GsonHolder;
import bean.BalanceEventArg;
import app.model.UserInfo;
import helper.RxHelper;

import xazqcu.vlehgz.ioxfay.R;

/**
 * 彩票 百家乐
 */
public final class TelteriaPokerLotteryDialog extends BottomDialog implements BaseView {
    public LotteryRulesDialog bettingPanel;
    public LotteryRecordDialog lotteryRecordDialog;
    public LotteryRecordDialog bettingRecordDialog;
    public final Context context;
    /**
     * A sound plays only when both this flag and effectsEnabled are true, as in the round-start
     * sound and the two flags passed to each dropChip call.
     */
    public boolean soundEnabled = true;
    /**
     * Card codes shown by showCodeImages, filled from codeJust in showIssueInfo or from the
     * analyse field of a result message, and shown again at each round start.
     */
    public List analyseList = new ArrayList();

    /**
     * Analyse game id from the last result message; stays -1 until one arrives.
     */
    public int analyseGameId = -1;

    /**
     * Child count of the first bet area right after inflation, before any chip is added; each
     * round start trims all five areas back to this count, so they are expected to start with the
     * same number of children.
     */
    public int baseChildCount = 0;
    public final int gameId;
    public final RecordPresenter presenter = new RecordPresenter();
    public final BetOrderRequest bettingRequest = new BetOrderRequest();
    public final Handler handler = new Handler();
    /**
     * Posted 3 s after each round start; a new instance is made every round and onStop removes the
     * latest one.
     */
    public ItemRevealTask hideTask;
    /**
     * Created on the first result message and reused, so each later result reposts the same
     * instance.
     */
    public ItemRevealTask analyseTask = null;
    /**
     * Positions into codeListA and codeListB, reset to 0 on each result message before the new
     * lists are set.
     */
    public int codeIndexA = 0;
    public int codeIndexB = 0;
    public List codeListA = new ArrayList();
    public List codeListB = new ArrayList();

    /**
     * Starts as an empty response and is replaced only by a showIssueInfo reply with code 0;
     * placeBet and findGameIndex read the game items from it.
     */
    public IssueInfoRsp gameData = new IssueInfoRsp();

    /**
     * Bet start seconds copied from the issue data in showIssueInfo.
     */
    public int betBeginSec;

    /**
         * 倒计时
    */
    public RoomCountdown countDownTimer;

    /** 当前筹码 */
    public int currentChip = 1;

    /**
     * This user's accepted chips per area in the current round, in declaration order for areas 0
     * to 4; showBetResult adds to them and each round start sets them back to 0.
     */
    public int playerBetTotal = 0;
    public int bankerBetTotal = 0;
    public int oddBetTotal = 0;
    public int evenBetTotal = 0;
    public int tieBetTotal = 0;

    public SoundPool soundPool;
    /**
     * Ids returned by SoundPool.load; they belong to the current pool and are replaced whenever
     * loadSounds builds a new one.
     */
    public int bgmSoundId, chipSoundId, openSoundId, betStartSoundId, betEndSoundId;
    /**
     * Set once onStop releases the pool, so the pool is released at most once and onStart knows to
     * build a new one.
     */
    private boolean soundPoolReleased = false;
    /** 音效开关 */
    public boolean effectsEnabled = true;

    /**
     * Bet areas for click indexes 0 to 4; children beyond baseChildCount are removed at each round
     * start.
     */
    public RelativeLayout playerOneBetArea, playerTwoBetArea, playerThreeBetArea, playerFourBetArea, playerFiveBetArea;

    /**
     * Cards one, four and seven start with the rotated back bitmap; a round start hides one and
     * four and turns two, three, five and six to the back image, while seven, eight and nine show
     * codes from showCodeImages.
     */
    public ImageView cardImageOne;
    public ImageView cardImageTwo;
    public ImageView cardImageThree;
    public ImageView cardImageFour;
    public ImageView cardImageFive;
    public ImageView cardImageSix;
    public ImageView cardImageSeven;
    public ImageView cardImageEight;
    public ImageView cardImageNine;

    public ImageView bettingStatusImage;

    /**
     * Amount badges for areas 0 to 4 in this order; each is hidden at round start and shown by
     * showBetResult when its area gets an accepted bet.
     */
    public RelativeLayout playerPairsAmountLayout;
    public RelativeLayout bankerPairsAmountLayout;
    public RelativeLayout playerWinAmountLayout;
    public RelativeLayout bankerWinAmountLayout;
    public RelativeLayout tieAmountLayout;

    /**
     * Total text for areas 0 to 4, in the same order as the badges above.
     */
    public TextView bigAmountText;
    public TextView smallAmountText;
    public TextView oddAmountText;
    public TextView evenAmountText;
    public TextView tieAmountText;


    /**
     * Label and odds text per area, filled from the first bet method's game items in
     * showIssueInfo.
     */
    public TextView playerOneSelectText;
    public TextView playerTwoSelectText;
    public TextView playerThreeSelectText;
    public TextView playerFourSelectText;
    public TextView playerFiveSelectText;

    public TextView playerOneOddsText;
    public TextView playerTwoOddsText;
    public TextView playerThreeOddsText;
    public TextView playerFourOddsText;
    public TextView playerFiveOddsText;

    public LinearLayout lotteryRecordLayout;

    public TextView timeText;

    public FrameLayout bettingViewContainer;
    public ImageView rulesImage;
    public ImageView recordImage;
    public ImageView soundImage;

    public Bitmap defaultBitmap;

    public BettingPanel bettingChipView;



    /**
     * 构造方法（全部参数初始化）
     *
     * @param context      上下文环境
     * @param gameId       彩票ID
     */
    public TelteriaPokerLotteryDialog(Context context, int gameId) {
        // Runs in a fixed order: sizes the window, loads sounds, attaches the presenter, binds
        // views and listeners, records baseChildCount before any chip exists, installs the chip
        // panel, and only then starts the first load once every view is bound.
        super(context);
        new Timer();
        this.context = context;
        this.gameId = gameId;
        setContentView(R.layout.dialog_telteria_poker_lottery);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Divides before multiplying: a 2000 px screen gives 400 * 3 = 1200, and 1999 px gives 399
        // * 3 = 1197.
        layoutParams.height = (ScreenUtil.getScreenHeight(context) / 5) * 3;
        getWindow().setAttributes(layoutParams);

        // 初始化音效
        loadSounds();

        // Attaches this dialog as the presenter's view, so the BaseView methods below can receive
        // its results.
        presenter.attachView(this);


        playerOneBetArea = findViewById(R.id.rl_player_betting_one);
        playerTwoBetArea = findViewById(R.id.rl_player_betting_two);
        playerThreeBetArea = findViewById(R.id.rl_player_betting_three);
        playerFourBetArea = findViewById(R.id.rl_player_betting_four);
        playerFiveBetArea = findViewById(R.id.rl_player_betting_five);


        cardImageOne = findViewById(R.id.img_telteria1);
        cardImageTwo = findViewById(R.id.img_telteria2);
        cardImageThree = findViewById(R.id.img_telteria3);
        cardImageFour = findViewById(R.id.img_telteria4);
        cardImageFive = findViewById(R.id.img_telteria5);
        cardImageSix = findViewById(R.id.img_telteria6);
        cardImageSeven = findViewById(R.id.img_telteria7);
        cardImageEight = findViewById(R.id.img_telteria8);
        cardImageNine = findViewById(R.id.img_telteria9);

        bettingStatusImage = findViewById(R.id.img_betting_statue);

        playerPairsAmountLayout = findViewById(R.id.rl_betting_amount_player_pairs);
        bankerPairsAmountLayout = findViewById(R.id.rl_betting_amount_banker_pairs);
        playerWinAmountLayout = findViewById(R.id.rl_betting_amount_player_win);
        bankerWinAmountLayout = findViewById(R.id.rl_betting_amount_banker_win);
        tieAmountLayout = findViewById(R.id.rl_betting_amount_tie);

        bigAmountText = findViewById(R.id.tv_betting_amount_big);
        smallAmountText = findViewById(R.id.tv_betting_amount_small);
        oddAmountText = findViewById(R.id.tv_betting_amount_odd);
        evenAmountText = findViewById(R.id.tv_betting_amount_even);
        tieAmountText = findViewById(R.id.tv_betting_amount_tie);


        playerOneSelectText = findViewById(R.id.tv_player_select_one);
        playerTwoSelectText = findViewById(R.id.tv_player_select_two);
        playerThreeSelectText = findViewById(R.id.tv_player_select_three);
        playerFourSelectText = findViewById(R.id.tv_player_select_four);
        playerFiveSelectText = findViewById(R.id.tv_player_select_five);

        playerOneOddsText = findViewById(R.id.tv_player_odd_one);
        playerTwoOddsText = findViewById(R.id.tv_player_odd_two);
        playerThreeOddsText = findViewById(R.id.tv_player_odd_three);
        playerFourOddsText = findViewById(R.id.tv_player_odd_four);
        playerFiveOddsText = findViewById(R.id.tv_player_odd_five);

        RecyclerView chipRecyclerView = (RecyclerView) findViewById(R.id.xChipRecyclerView);
        lotteryRecordLayout = findViewById(R.id.ll_go_lottery_record);
        timeText = findViewById(R.id.tv_time);
        bettingViewContainer = findViewById(R.id.fl_commonGameBettingView);

        rulesImage = findViewById(R.id.img_go_rules);
        recordImage = findViewById(R.id.img_go_lottery_betting_record);
        soundImage = findViewById(R.id.img_sound);

        baseChildCount = playerOneBetArea.getChildCount();

        // Indexes 0 to 4 match the game item positions used by placeBet and findGameIndex; 5 to 8
        // are the record, rules, betting record and sound buttons, which setBettingClickable
        // leaves alone.
        playerOneBetArea.setOnClickListener(new BettingClickListener(this, 0));
        playerTwoBetArea.setOnClickListener(new BettingClickListener(this, 1));
        playerThreeBetArea.setOnClickListener(new BettingClickListener(this, 2));
        playerFourBetArea.setOnClickListener(new BettingClickListener(this, 3));
        playerFiveBetArea.setOnClickListener(new BettingClickListener(this, 4));

        lotteryRecordLayout.setOnClickListener(new BettingClickListener(this, 5));
        rulesImage.setOnClickListener(new BettingClickListener(this, 6));
        recordImage.setOnClickListener(new BettingClickListener(this, 7));
        soundImage.setOnClickListener(new BettingClickListener(this, 8));

        // Only cards one, four and seven get the rotated back bitmap here.
        defaultBitmap = GameAnimator.loadRotatedBackBitmap(context);
        cardImageOne.setImageBitmap(defaultBitmap);
        cardImageFour.setImageBitmap(defaultBitmap);
        cardImageSeven.setImageBitmap(defaultBitmap);


        //筹码选择区===================
        bettingChipView = new BettingPanel(context);
        // Clears the container so the chip panel is its only child.
        bettingViewContainer.removeAllViews();
        bettingViewContainer.addView(bettingChipView);

        // The shared request carries the game id from the start, before placeBet fills the rest.
        bettingRequest.setId(gameId);
        presenter.initLiveLottery(bettingRequest);
    }


    /**
     * Runs on the main thread and ignores every message while the dialog is hidden. Only type 101
     * messages are handled, cast to ActionMessage: act 2 with data id 2001 carries bets and
     * balances for this room, act 1 with id 2001 starts a round, and act 4 with id 2001 delivers
     * the result. Other combinations have no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(MessageBean messageBean) throws Exception {
        if (!this.isShowing()) {
            return;
        }
        if (messageBean.msg.getType() == 101) {

            String gruoupId = GlUtil.logger.getGroup_id();
            String conversationPeer = messageBean.msg.getConversationtPeer();
            ActionMessage actionMessage = (ActionMessage) messageBean.msg;


            if (actionMessage.getData().getId() == 2001 && actionMessage.getAct() == 2) {
                // Bet and balance messages from another group are dropped; the round start and
                // result branches below do not compare the group.
                if (!gruoupId.equals(conversationPeer)) {
                    return;
                }
                String userId = UserManager.getInstance().getCurrentUser().getId();
                //下注消息
                if (actionMessage.getData().getAt() == 2) {
                    //自己下注，不显示
                    if (userId.equals(actionMessage.getData().getUserId())) {
                        // The user's own bets are drawn by showBetResult, so skipping them here
                        // avoids a second chip.
                        return;
                    }
                    // currentChip takes the other user's chip value, so it holds the last chip
                    // drawn rather than this user's choice.
                    currentChip = actionMessage.getData().getBetInfo().getPrice();
                    int areaIndex = findGameIndex(actionMessage.getData().getBetInfo().getBet_select());
                    // A bet id absent from the current game items gives -1 and nothing is drawn;
                    // index 4 and above all land in the fifth area.
                    if (areaIndex != -1) {

                        Log.e("筹码====", currentChip+"");
                        Log.e("筹码区域====", actionMessage.getData().getBetInfo().getBet_select());
                        if (areaIndex == 0) {
                            GameAnimator.getInstance().dropChip(context, playerOneBetArea, currentChip, soundPool, chipSoundId, effectsEnabled, soundEnabled);
                        } else if (areaIndex == 1) {
                            GameAnimator.getInstance().dropChip(context, playerTwoBetArea, currentChip, soundPool, chipSoundId, effectsEnabled, soundEnabled);
                        } else if (areaIndex == 2) {
                            GameAnimator.getInstance().dropChip(context, playerThreeBetArea, currentChip, soundPool, chipSoundId, effectsEnabled, soundEnabled);
                        } else if (areaIndex == 3) {
                            GameAnimator.getInstance().dropChip(context, playerFourBetArea, currentChip, soundPool, chipSoundId, effectsEnabled, soundEnabled);
                        } else {
                            GameAnimator.getInstance().dropChip(context, playerFiveBetArea, currentChip, soundPool, chipSoundId, effectsEnabled, soundEnabled);
                        }
                    }
                } else if (actionMessage.getData().getAt() == 3) {//用户金额更新
                    // Only the current user's balance is stored and shown; updates for other users
                    // are ignored.
                    if (userId.equals(actionMessage.getData().getUserId())) {
                        UserInfo userInfo = UserManager.getInstance().getCurrentUser();
                        userInfo.setTotal_account(actionMessage.getData().getDiamonds());
                        UserManager.getInstance().saveUser(userInfo);
                        bettingChipView.amountText.setText(AppUtils.formatAmount(Double.valueOf(actionMessage.getData().getDiamonds())));
                    }
                }
            } else if (actionMessage.getAct() == 1) {

                //开奖前改变游戏状态 开始投注=========================================StarBet
                if (GlUtil.logger.getH5Plugins() == null || GlUtil.logger.getH5Plugins().size() == 0) {
                    // With no H5 plugin entries the round start is ignored, leaving the previous
                    // board and timer as they were.
                    return;
                }
                if (actionMessage.getData().getId() == 2001) {

                    actionMessage.getData().getLotteryIssue();

                    GameAnimator.setStateImage(1, bettingStatusImage);
                    GameAnimator.startBlinking(bettingStatusImage);
                    //开始下注音效
                    if (effectsEnabled && soundEnabled) {
                        soundPool.play(betStartSoundId, 1, 1, 0, 0, 1);
                    }

                    // cutDown is in seconds, so 30 becomes a 30000 ms countdown; any running
                    // countdown is cancelled first so two never tick at once.
                    int seconds = actionMessage.getData().getCutDown();

                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer = new RoomCountdown(this, seconds * 1000, 0);
                    countDownTimer.start();

                    //投注按钮可点击
                    setBettingClickable(true);

                    // Shows the previous result's cards again while the rest of the board is
                    // reset.
                    showCodeImages(analyseList);


                    // Clears the last round's badges, text and totals so showBetResult counts from
                    // zero.
                    playerPairsAmountLayout.setVisibility(View.GONE);
                    bankerPairsAmountLayout.setVisibility(View.GONE);
                    playerWinAmountLayout.setVisibility(View.GONE);
                    bankerWinAmountLayout.setVisibility(View.GONE);
                    tieAmountLayout.setVisibility(View.GONE);

                    bigAmountText.setText("");
                    smallAmountText.setText("");
                    oddAmountText.setText("");
                    evenAmountText.setText("");
                    tieAmountText.setText("");

                    playerBetTotal = 0;
                    bankerBetTotal = 0;
                    oddBetTotal = 0;
                    evenBetTotal = 0;
                    tieBetTotal = 0;


                    cardImageOne.setVisibility(View.INVISIBLE);
                    cardImageFour.setVisibility(View.INVISIBLE);

                    cardImageTwo.setImageResource(R.mipmap.icon_puke_return);
                    cardImageThree.setImageResource(R.mipmap.icon_puke_return);

                    cardImageFive.setImageResource(R.mipmap.icon_puke_return);
                    cardImageSix.setImageResource(R.mipmap.icon_puke_return);

                    // Removes only children added after construction: with baseChildCount 3 and 7
                    // children, removeViews(3, 4) drops the four extra views.
                    if (baseChildCount != playerOneBetArea.getChildCount()) {
                        playerOneBetArea.removeViews(baseChildCount, playerOneBetArea.getChildCount() - baseChildCount);
                    }
                    if (baseChildCount != playerTwoBetArea.getChildCount()) {
                        playerTwoBetArea.removeViews(baseChildCount, playerTwoBetArea.getChildCount() - baseChildCount);
                    }
                    if (baseChildCount != playerThreeBetArea.getChildCount()) {
                        playerThreeBetArea.removeViews(baseChildCount, playerThreeBetArea.getChildCount() - baseChildCount);
                    }
                    if (baseChildCount != playerFourBetArea.getChildCount()) {
                        playerFourBetArea.removeViews(baseChildCount, playerFourBetArea.getChildCount() - baseChildCount);
                    }
                    if (baseChildCount != playerFiveBetArea.getChildCount()) {
                        playerFiveBetArea.removeViews(baseChildCount, playerFiveBetArea.getChildCount() - baseChildCount);
                    }


                    // A fresh task each round; only the latest is kept in hideTask for onStop to
                    // remove.
                    hideTask = new ItemRevealTask(this, 0);
                    handler.postDelayed(hideTask, 3000);
                }


            } else if (actionMessage.getAct() == 4) {

                if (actionMessage.getData().getId() == 2001) {
                    LotteryOrder lotteryOrder = actionMessage.getData();
                    codeIndexA = 0;
                    codeIndexB = 0;
                    // A null code leaves the lists, analyseList and the task untouched, but the
                    // indices are still reset and analyseGameId below is still updated.
                    if (lotteryOrder.getCode() != null) {

                        // The code string must hold two space-separated groups of comma-separated
                        // values. For example, "A1,A2 B1,B2" gives codeListA = [A1, A2] and
                        // codeListB = [B1, B2]. Without a space, codeListB is empty.
                        String[] code = lotteryOrder.getCode().split(" ");
                        codeListA = Arrays.asList(code[0].split(","));
                        codeListB = Arrays.asList(code.length > 1 ? code[1].split(",") : new String[0]);
                        // The analyse field is expected to be non-null whenever code is; its
                        // comma-split entries are shown by showCodeImages at the next round start.
                        analyseList = Arrays.asList(lotteryOrder.getAnalyse().split(","));


                        // The same task instance is reposted 100 ms after each result.
                        if (analyseTask == null) {
                            analyseTask = new ItemRevealTask(this, 1);
                        }
                        handler.postDelayed(analyseTask, 100);

                    }
                    analyseGameId = lotteryOrder.getAnalyseGameId();

                }


            }

        }
    }


    /**
     * Any code other than 0 is ignored and gameData keeps its previous value. On success it stores
     * the reply, restarts the countdown from the issue countdown seconds, shows the last codes
     * when present, and writes each game item's label and odds into the bet areas.
     */
    @Override
    public final void showIssueInfo(IssueInfoRsp response) {
        if (response.getCode() == 0) {
            gameData = response;
            gameData.getData().getIssuevo().getIssue();
            int seconds = gameData.getData().getIssuevo().getCountdown();

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new RoomCountdown(this, seconds * 1000, 0);
            countDownTimer.start();

            betBeginSec = gameData.getData().getBase().getBetBeginSec();
            if (gameData.getData().getIssuevo().getCodeJust() != null) {
                // codeJust is a comma-separated list, e.g. "a,b,c" gives three entries for
                // showCodeImages.
                String[] code = gameData.getData().getIssuevo().getCodeJust().split(",");
                analyseList = Arrays.asList(code);
                showCodeImages(analyseList);
            }


            if (gameData.getData().getMethods() != null && gameData.getData().getMethods().size() != 0) {
                // Items come from the BetMethod that RxHelper.getItem returns for index 0;
                // positions 0 to 3 fill areas one to four and every later item overwrites area
                // five, so with six items area five shows the sixth.
                for (int i = 0; i < ((BetMethod) RxHelper.getItem(response, 0)).getGames().size(); i++) {
                    if (i ==0) {
                        playerOneSelectText.setText(((BetItem) ((BetMethod) RxHelper.getItem(response, 0)).getGames().get(i)).getInfo());
                        // Odds get an X prefix, e.g. odds 1.95 become "X1.95".
                        playerOneOddsText.setText("X" + ((BetItem) ((BetMethod) RxHelper.getItem(response, 0)).getGames().get(i)).getOdds());
                    }else if (i == 1) {
                        playerTwoSelectText.setText(((BetItem) ((BetMethod) RxHelper.getItem(response, 0)).getGames().get(i)).getInfo());
                        playerTwoOddsText.setText("X" + ((BetItem) ((BetMethod) RxHelper.getItem(response, 0)).getGames().get(i)).getOdds());
                    } else if (i == 2) {
                        playerThreeSelectText.setText(((BetItem) ((BetMethod) RxHelper.getItem(response, 0)).getGames().get(i)).getInfo());
                        playerThreeOddsText.setText("X" + ((BetItem) ((BetMethod) RxHelper.getItem(response, 0)).getGames().get(i)).getOdds());
                    } else if (i == 3) {
                        playerFourSelectText.setText(((BetItem) ((BetMethod) RxHelper.getItem(response, 0)).getGames().get(i)).getInfo());
                        playerFourOddsText.setText("X" + ((BetItem) ((BetMethod) RxHelper.getItem(response, 0)).getGames().get(i)).getOdds());
                    } else {
                        playerFiveSelectText.setText(((BetItem) ((BetMethod) RxHelper.getItem(response, 0)).getGames().get(i)).getInfo());
                        playerFiveOddsText.setText("X" + ((BetItem) ((BetMethod) RxHelper.getItem(response, 0)).getGames().get(i)).getOdds());
                    }
                }
            }

        }
    }

    @Override
    public final void showError() {
    }

    /**
     * On code 0 stores and shows the new balance from the reply, then adds the reply's chip to the
     * matching area's total and drops a chip there. Any other code only shows the reply message as
     * a toast.
     */
    @Override
    public final void showBetResult(BetResultRsp betResultRsp) {
        if (betResultRsp.getCode() == 0) {
            DialogUtil.showToast("下注成功");
            UserInfo userInfo = UserManager.getInstance().getCurrentUser();
            userInfo.setTotal_account(betResultRsp.getData().getMoney());
            UserManager.getInstance().saveUser(userInfo);
            bettingChipView.amountText.setText(AppUtils.formatAmount(Double.valueOf(betResultRsp.getData().getMoney())));
            currentChip = betResultRsp.getData().getChip();
            // With -1 the balance is still updated but no total or chip changes.
            int areaIndex = findGameIndex(betResultRsp.getData().getBetId());
            if (areaIndex != -1) {
                if (areaIndex == 0) {
                    playerPairsAmountLayout.setVisibility(View.VISIBLE);
                    // Example: accepted bets of 10 and then 50 on area 0 show 10, then 60 in its
                    // text.
                    playerBetTotal += betResultRsp.getData().getChip();
                    bigAmountText.setText(playerBetTotal + "");
                    GameAnimator.getInstance().dropChip(context, playerOneBetArea, currentChip, soundPool, chipSoundId, effectsEnabled, soundEnabled);
                } else if (areaIndex == 1) {
                    bankerPairsAmountLayout.setVisibility(View.VISIBLE);
                    bankerBetTotal += betResultRsp.getData().getChip();
                    smallAmountText.setText(bankerBetTotal + "");
                    GameAnimator.getInstance().dropChip(context, playerTwoBetArea, currentChip, soundPool, chipSoundId, effectsEnabled, soundEnabled);
                }else if (areaIndex == 2) {
                    playerWinAmountLayout.setVisibility(View.VISIBLE);
                    oddBetTotal += betResultRsp.getData().getChip();
                    oddAmountText.setText(oddBetTotal + "");
                    GameAnimator.getInstance().dropChip(context, playerThreeBetArea, currentChip, soundPool, chipSoundId, effectsEnabled, soundEnabled);
                } else if (areaIndex == 3) {
                    bankerWinAmountLayout.setVisibility(View.VISIBLE);
                    evenBetTotal += betResultRsp.getData().getChip();
                    evenAmountText.setText(evenBetTotal + "");
                    GameAnimator.getInstance().dropChip(context, playerFourBetArea, currentChip, soundPool, chipSoundId, effectsEnabled, soundEnabled);
                }else {
                    tieAmountLayout.setVisibility(View.VISIBLE);
                    tieBetTotal += betResultRsp.getData().getChip();
                    tieAmountText.setText(tieBetTotal + "");
                    GameAnimator.getInstance().dropChip(context, playerFiveBetArea, currentChip, soundPool, chipSoundId, effectsEnabled, soundEnabled);
                }
            }

        } else {
            DialogUtil.showToast(betResultRsp.getMsg());
        }
    }

    @Override
    public final void showList(GenericListRsp response){}

    @Override
    public final void showLotteryIssue(LotteryIssueResponse response){}

    @Override
    public final void showPrizeConfig(PrizeConfigResponse response){}

    @Override
    public final void showBalance(BalanceEventArg response){}



    // 玩家点击下注区
    public final void placeBet(int chip, int index) {
        // Returns without sending until game data with methods is loaded, e.g. before the first
        // successful showIssueInfo. index must be a valid position in the first method's games, as
        // get(index) is unchecked.
        if (gameData.getData() == null || GsonHolder.isEmpty(gameData.getData().getMethods())) return;
        // One request object is reused; each call overwrites chip, anchor, lottery, method and bet
        // ids before sending.
        bettingRequest.setChip(chip);
        bettingRequest.setAnchor(GlUtil.logger.getRoom_id());
        bettingRequest.setLotteryId(gameId);
        // Method id and bet id come from the same game item, so the position alone selects the
        // bet.
        bettingRequest.setMethodId(((BetItem) ((BetMethod) RxHelper.getItem(gameData, 0)).getGames().get(index)).getMethodId());
        bettingRequest.setBetIds(((BetItem) ((BetMethod) RxHelper.getItem(gameData, 0)).getGames().get(index)).getId());
        presenter.placeLiveBet(bettingRequest);
    }



    // 获取对应下注区索引
    public final int findGameIndex(String betSelect) {
        // Linear search by id over the first bet method's games, returning the first match, so
        // duplicate ids resolve to the lower index. Returns -1 when methods are null or empty or
        // nothing matches; betSelect must be non-null, as equals is called on it.
        if (gameData.getData().getMethods() != null && gameData.getData().getMethods().size() != 0) {
            for (int i = 0; i < ((BetMethod) RxHelper.getItem(gameData, 0)).getGames().size(); i++) {
                BetItem item = (BetItem) ((BetMethod) RxHelper.getItem(gameData, 0)).getGames().get(i);
                if (betSelect.equals(item.getId())) {
                    return i;
                }
            }
        }
        return -1;
    }




    /**
     * Shows up to three cards from the given list, which shadows the field codeListA. With exactly
     * two codes card seven is hidden, otherwise shown. Entry 0 goes to card eight, entry 1 to card
     * nine, and each further entry to card seven, so for [a, b, c, d] card seven ends on d; an
     * empty list shows card seven and changes no image.
     */
    public final void showCodeImages(List codeListA) {
        if (codeListA.size() == 2) {
            cardImageSeven.setVisibility(View.GONE);
        } else {
            cardImageSeven.setVisibility(View.VISIBLE);
        }
        for (int index = 0; index < codeListA.size(); index++) {
            if (index == 0) {
                cardImageEight.setImageResource(GameAnimator.getCardResId((String) codeListA.get(index)));
            } else if (index == 1) {
                cardImageNine.setImageResource(GameAnimator.getCardResId((String) codeListA.get(index)));
            } else {
                cardImageSeven.setImageResource(GameAnimator.getCardResId((String) codeListA.get(index)));
            }
        }
    }


    /** The dialog's sound effects, loaded again when the dialog shows after onStop released them. */
    private void loadSounds() {
        // Builds a new pool each call; after construction, onStart calls this only when the flag
        // shows the previous pool was released.
        soundPool = new SoundPool.Builder().build();
        bgmSoundId = soundPool.load(context, R.raw.baijialefp, 1);
        chipSoundId = soundPool.load(context, R.raw.chip, 1);
        openSoundId = soundPool.load(context, R.raw.kaijiang, 1);
        betStartSoundId = soundPool.load(context, R.raw.bjl_start_bet, 1);
        betEndSoundId = soundPool.load(context, R.raw.bjl_end_bet, 1);
    }

    /**
     * Reloads sounds first when the last onStop released them, then registers for room messages,
     * so messages are handled only once a live pool exists.
     */
    @Override
    public final void onStart() {
        if (soundPoolReleased) {
            loadSounds();
            soundPoolReleased = false;
        }
        EventBus.getDefault().register(this);
        super.onStart();
    }

    /**
     * Undoes onStart: unregisters first so no message arrives during teardown, removes the pending
     * reveal tasks, cancels the countdown, then releases the pool once and flags it for reloading.
     */
    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            if (hideTask != null) {
                handler.removeCallbacks(hideTask);
            }
            if (analyseTask != null) {
                handler.removeCallbacks(analyseTask);
            }
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (soundPool != null && !soundPoolReleased) {
            soundPool.release();
            soundPoolReleased = true;
        }
        super.onStop();
    }


    @Override
    public final void httpError(String url) {
    }

    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        super.setOnDismissListener(dismissListener);
    }


    /**
     * Toggles only the five bet areas; the record, rules and sound buttons keep their state. The
     * round start in eventBusAction turns them on.
     */
    public final void setBettingClickable(boolean clickable){
        playerOneBetArea.setClickable(clickable);
        playerTwoBetArea.setClickable(clickable);
        playerThreeBetArea.setClickable(clickable);
        playerFourBetArea.setClickable(clickable);
        playerFiveBetArea.setClickable(clickable);
    }


}
