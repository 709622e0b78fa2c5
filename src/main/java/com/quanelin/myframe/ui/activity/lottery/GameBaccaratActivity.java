/*
 * Runs a live card-game betting screen with five betting areas. It loads the current issue, shows
 * each game's label and odds, sends the user's bets through the presenter, and animates chips both
 * for the user's own bets and for bets other users broadcast. Live messages reach eventBusAction
 * on the main thread: one action resets the table and starts a new countdown, and another parses
 * the opened cards and schedules the deal. issueData is the shared state most paths read, and the
 * guarded paths do nothing until showIssueInfo stores a successful response. Pending Handler tasks
 * and the countdown are cancelled in onStop, and the sound pool is released in onDestroy.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.graphics.Bitmap;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.ThreadMode;

import app.bean.BetRecord;
import app.bean.BetResultRsp;
import app.bean.GenericListRsp;
import app.bean.IssueInfoRsp;
import app.bean.LotteryIssueResponse;
import app.bean.PrizeConfigResponse;

import app.live.message.ActionMessage;
import app.live.message.LotteryOrder;

import bean.BalanceEventArg;
import app.model.UserInfo;

import app.bean2.MessageBean;

import app.request.BetOrderRequest;

import app.image.Subscribe;

import app.dalletec.UserManager;

import app.util2.AppUtils;

import helper.RxHelper;

import app.util.DialogUtil;

import app.presenter5.RecordPresenter;

import app.callback3.BaseUrlSwitcher;

import app.telteria.LotteryRecordDialog;
import app.telteria.LotteryRulesDialog;

import app.lottery.listener.BaccaratDismissListener;

import app.chip.dialog.BettingPanel;
import app.chip.dialog.GameAnimator;

import app.mvp.BaseMvpActivity;

import app.view.BaseView;

import xazqcu.vlehgz.ioxfay.R;

public class GameBaccaratActivity extends BaseMvpActivity implements BaseView {

    public static final int INITIAL_MODE = 0;

    @BindView(R.id.img_telteria1)
    ImageView img_telteria1;
    @BindView(R.id.img_telteria2)
    ImageView img_telteria2;
    @BindView(R.id.img_telteria3)
    ImageView img_telteria3;
    @BindView(R.id.img_telteria4)
    ImageView img_telteria4;
    @BindView(R.id.img_telteria5)
    ImageView img_telteria5;
    @BindView(R.id.img_telteria6)
    ImageView img_telteria6;
    @BindView(R.id.img_telteria7)
    ImageView img_telteria7;

    @BindView(R.id.img_telteria8)
    ImageView img_telteria8;

    @BindView(R.id.img_telteria9)
    ImageView img_telteria9;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_player_select_one)
    TextView tv_player_select_one;
    @BindView(R.id.tv_player_select_two)
    TextView tv_player_select_two;
    @BindView(R.id.tv_player_select_three)
    TextView tv_player_select_three;
    @BindView(R.id.tv_player_select_four)
    TextView tv_player_select_four;
    @BindView(R.id.tv_player_select_five)
    TextView tv_player_select_five;

    @BindView(R.id.tv_player_odd_one)
    TextView tv_player_odd_one;
    @BindView(R.id.tv_player_odd_two)
    TextView tv_player_odd_two;
    @BindView(R.id.tv_player_odd_three)
    TextView tv_player_odd_three;
    @BindView(R.id.tv_player_odd_four)
    TextView tv_player_odd_four;
    @BindView(R.id.tv_player_odd_five)
    TextView tv_player_odd_five;

    @BindView(R.id.rl_betting_amount_player_one)
    RelativeLayout rl_betting_amount_player_one;
    @BindView(R.id.tv_betting_amount_big)
    TextView tv_betting_amount_big;
    @BindView(R.id.rl_betting_amount_player_two)
    RelativeLayout rl_betting_amount_player_two;
    @BindView(R.id.tv_betting_amount_small)
    TextView tv_betting_amount_small;
    @BindView(R.id.rl_betting_amount_player_three)
    RelativeLayout rl_betting_amount_player_three;
    @BindView(R.id.tv_betting_amount_odd)
    TextView tv_betting_amount_odd;
    @BindView(R.id.rl_betting_amount_player_four)
    RelativeLayout rl_betting_amount_player_four;
    @BindView(R.id.tv_betting_amount_even)
    TextView tv_betting_amount_even;
    @BindView(R.id.rl_betting_amount_player_five)
    RelativeLayout rl_betting_amount_player_five;
    @BindView(R.id.tv_betting_amount_tie)
    TextView tv_betting_amount_tie;

    @BindView(R.id.fl_commonGameBettingView)
    FrameLayout fl_commonGameBettingView;

    @BindView(R.id.img_go_lottery_betting_record)
    ImageView img_go_lottery_betting_record;
    @BindView(R.id.ll_go_lottery_record)
    LinearLayout ll_go_lottery_record;
    @BindView(R.id.img_go_rules)
    ImageView img_go_rules;
    @BindView(R.id.img_betting_statue)
    ImageView img_betting_statue;
    @BindView(R.id.img_sound)
    ImageView img_sound;
    @BindView(R.id.rl_player_betting_one)
    RelativeLayout rl_player_betting_one;
    @BindView(R.id.rl_player_betting_two)
    RelativeLayout rl_player_betting_two;
    @BindView(R.id.rl_player_betting_three)
    RelativeLayout rl_player_betting_three;
    @BindView(R.id.rl_player_betting_four)
    RelativeLayout rl_player_betting_four;
    @BindView(R.id.rl_player_betting_five)
    RelativeLayout rl_player_betting_five;
    /**
     * Result strings for the cards that showResultCards draws. They come from the issue info's
     * code list or from each act 4 message's analyse field, and are redrawn when a new round
     * opens.
     */
    public List analyseList = new ArrayList();
    /**
     * Child count of the first betting area, taken in initData before any chip is added. The round
     * reset trims every area back to this count, so all five areas are expected to start with the
     * same number of children.
     */
    public int initialChildCount = 0;
    /**
     * Stays -1 until the first act 4 message for the loaded issue supplies a value.
     */
    public int analyseGameId = -1;
    /**
     * Each dialog is built on its first tap, and a new one is made only while its field is null.
     */
    public LotteryRulesDialog rulesDialog;
    public LotteryRecordDialog lotteryRecordDialog;
    public LotteryRecordDialog bettingRecordDialog;
    /**
     * One request object is reused. initData sets its id before loading the issue, and placeBet
     * overwrites chip, lottery, method and bet ids on each bet, so any field not set there keeps
     * its earlier value.
     */
    public final BetOrderRequest betRequest = new BetOrderRequest();

    /**
     * Built during field initialization, so it posts to the looper of the thread that creates the
     * activity; both deal tasks run through it.
     */
    public final Handler handler = new Handler();
    /**
     * Kept so onStop can remove the delayed task posted when a round opens; each new round
     * replaces the reference.
     */
    public BaccaratDealRunnable betTimeoutTask;
    /**
     * Created on the first opening message and reposted for later ones.
     */
    public BaccaratDealRunnable resultTask = null;

    /**
     * Both points are set to zero before each opening message is handled.
     */
    public int bankerPoint = 0;
    public int playerPoint = 0;

    // 页面不可见时不播放音效
    public boolean isVisibleToUser = true;

    /**
     * Card lists parsed from an opening message's code; Arrays.asList makes them fixed-size lists.
     */
    public List<String> playerCards = new ArrayList<>();
    public List<String> bankerCards = new ArrayList<>();

    /**
     * Running total of the user's own bets in the fourth area; like the other totals, it is
     * cleared when a round opens.
     */
    public int evenTotal;
    /**
     * Starts as an empty response. The getData() null checks keep live messages and bets from
     * acting until showIssueInfo stores a successful one.
     */
    public IssueInfoRsp issueData = new IssueInfoRsp();
    /**
     * Only one countdown runs at a time, because every place that starts one cancels the previous
     * timer first.
     */
    public BettingCountDownTimer countDownTimer;
    public int betBeginSec;

    {
        // 创建后不保留引用
        new Timer();
    }

    /**
     * Chip amount passed to the next chip animation. It is overwritten by other users' bet prices
     * and by the chip in this user's bet results.
     */
    public int chipValue = 1;
    /**
     * Built in initData and placed in fl_commonGameBettingView; its amountText shows the balance
     * taken from bet results and balance messages.
     */
    public BettingPanel bettingView;

    /**
     * Loaded in initData and released in onDestroy; the int ids below are the load results that
     * play calls use.
     */
    public SoundPool soundPool;
    public int telteriaSoundId;
    public int lotterySoundId;

    public int chipSoundId;
    public int startBetSoundId;
    public int endBetSoundId;
    public boolean soundEnabled = true;
    /**
     * One rotated card-back bitmap, shared by three card views.
     */
    public Bitmap backBitmap;
    /**
     * Totals for areas one, two, three and five, in that order, each shown in its matching amount
     * text; each total adds the chip of a successful bet result.
     */
    public int bigTotal = 0;
    public int smallTotal = 0;
    public int oddTotal = 0;
    public int tieTotal = 0;

    /**
     * Runs on the main thread for each posted MessageBean. Only type 101 messages are handled, and
     * only once issue data exists; the action code then picks the branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(MessageBean messageBean) throws Exception {
        // Ignores messages that arrive while the activity is closing, since every branch touches
        // its views.
        if (isFinishing()) return;

        if (messageBean.msg.getType() != 101) {
            return;
        }

        if (issueData.getData() == null) {
            return;
        }

        // The type check above is what lets the message be read as an ActionMessage.
        final ActionMessage message = (ActionMessage) messageBean.msg;

        // Act 2 carries bet traffic: at 2 animates another user's chip, and at 3 updates this
        // user's own balance.
        if (message.getAct() == 2) {
            final String userId = UserManager.getInstance().getUserInfo().getId();
            if (message.getData().getAt() == 2) {
                // 对方下注消息
                if (userId.equals(message.getData().getUserId())) return;
                // The broadcast price is stored in chipValue, which the dropChip call below reads.
                chipValue = message.getData().getBetInfo().getPrice();

                // Maps the bet selection to a game position. A result of -1 means no loaded game
                // matches, so nothing is drawn; index 4 and any higher index fall through to the
                // fifth area.
                final int index = findGameIndex(message.getData().getBetInfo().getBet_select());
                if (index == -1) {
                    return;
                }
                if (index == 0) {
                    GameAnimator.getInstance().dropChip(GameBaccaratActivity.this,
                            rl_player_betting_one, chipValue, soundPool, chipSoundId, soundEnabled, isVisibleToUser);
                } else if (index == 1) {
                    GameAnimator.getInstance().dropChip(GameBaccaratActivity.this,
                            rl_player_betting_two, chipValue, soundPool, chipSoundId, soundEnabled, isVisibleToUser);
                } else if (index == 2) {
                    GameAnimator.getInstance().dropChip(GameBaccaratActivity.this,
                            rl_player_betting_three, chipValue, soundPool, chipSoundId, soundEnabled, isVisibleToUser);
                } else if (index == 3) {
                    GameAnimator.getInstance().dropChip(GameBaccaratActivity.this,
                            rl_player_betting_four, chipValue, soundPool, chipSoundId, soundEnabled, isVisibleToUser);
                } else {
                    GameAnimator.getInstance().dropChip(GameBaccaratActivity.this,
                            rl_player_betting_five, chipValue, soundPool, chipSoundId, soundEnabled, isVisibleToUser);
                }

            } else if (message.getData().getAt() == 3) {
                // Balance updates meant for other users are ignored.
                if (!userId.equals(message.getData().getUserId())) {
                    return;
                }
                final UserInfo userInfo = UserManager.getInstance().getUserInfo();
                // The broadcast diamond count is saved as the stored account total and then shown
                // in the betting panel.
                userInfo.setTotal_account(message.getData().getDiamonds());
                UserManager.getInstance().saveUserInfo(userInfo);
                bettingView.amountText.setText(AppUtils.formatAmount(message.getData().getDiamonds()));
            }
        } else if (message.getAct() == 1) {
            // Act 1 opens a new betting round, but only for the issue whose base id this screen
            // loaded.
            if (issueData.getData().getBase().getId() != message.getData().getId()) {
                return;
            }
            message.getData().getLotteryIssue();

            // Sets the betting state image to state 1 and makes it blink.
            GameAnimator.setStateImage(1, img_betting_statue);
            GameAnimator.startBlinking(img_betting_statue);

            // The sound plays only while sound is on and the activity is between onResume and
            // onPause.
            if (soundEnabled && isVisibleToUser) {
                soundPool.play(startBetSoundId, 1, 1, 0, 0, 1);
            }

            int countDownSec = message.getData().getCutDown();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The timer takes milliseconds, so a cut-down of 25 seconds becomes 25000.
            countDownTimer = new BettingCountDownTimer(this, countDownSec * 1000, 0);
            countDownTimer.start();
            // Turns taps back on for all five areas for the new round.
            setBetClickable(true);
            // Redraws the last stored result cards before the table is cleared.
            showResultCards(analyseList);

            tv_betting_amount_big.setText("");
            tv_betting_amount_small.setText("");
            tv_betting_amount_odd.setText("");
            tv_betting_amount_even.setText("");
            tv_betting_amount_tie.setText("");

            bigTotal = 0;
            smallTotal = 0;
            oddTotal = 0;
            evenTotal = 0;
            tieTotal = 0;

            img_telteria1.setVisibility(View.INVISIBLE);
            img_telteria4.setVisibility(View.INVISIBLE);

            // 还原默认牌面
            img_telteria2.setImageResource(R.mipmap.icon_puke_return);
            img_telteria3.setImageResource(R.mipmap.icon_puke_return);
            img_telteria5.setImageResource(R.mipmap.icon_puke_return);
            img_telteria6.setImageResource(R.mipmap.icon_puke_return);


            // Removes chips left from the last round. With initialChildCount 2 and 7 children,
            // removeViews(2, 5) keeps the first two; an area already at the count is skipped.
            if (initialChildCount != rl_player_betting_one.getChildCount()) {
                rl_player_betting_one.removeViews(initialChildCount, rl_player_betting_one.getChildCount() - initialChildCount);
            }
            if (initialChildCount != rl_player_betting_two.getChildCount()) {
                rl_player_betting_two.removeViews(initialChildCount, rl_player_betting_two.getChildCount() - initialChildCount);
            }

            if (initialChildCount != rl_player_betting_three.getChildCount()) {
                rl_player_betting_three.removeViews(initialChildCount, rl_player_betting_three.getChildCount() - initialChildCount);
            }
            if (initialChildCount != rl_player_betting_four.getChildCount()) {
                rl_player_betting_four.removeViews(initialChildCount, rl_player_betting_four.getChildCount() - initialChildCount);
            }
            if (initialChildCount != rl_player_betting_five.getChildCount()) {
                rl_player_betting_five.removeViews(initialChildCount, rl_player_betting_five.getChildCount() - initialChildCount);
            }

            // Task 0 runs three seconds after the round opens; the reference is kept so onStop can
            // remove it.
            handler.postDelayed(betTimeoutTask = new BaccaratDealRunnable(this, 0), 3000);

        } else if (message.getAct() == 4) {
            // Act 4 carries the opened cards for the loaded issue.
            if (issueData.getData() == null) {
                return;
            }
            if (issueData.getData().getBase().getId() != message.getData().getId()) {
                return;
            }
            final LotteryOrder order = message.getData();
            Log.e("直播间外开奖===", String.valueOf(order.getCode()));
            // Points are reset before the new cards are dealt.
            bankerPoint = playerPoint = 0;
            if (order.getCode() != null) {
                // The code has player cards, a space, then banker cards, each side split by
                // commas. Example: "a,b c,d" gives player [a, b] and banker [c, d]. Without a
                // space the banker gets no cards.
                String[] openCode = order.getCode().split(" ");
                playerCards = Arrays.asList(openCode[0].split(","));
                bankerCards = Arrays.asList(openCode.length > 1 ? openCode[1].split(",") : new String[0]);
                // The analyse field is split on commas the same way. It is read without a null
                // check, so it must be present whenever a code is.
                analyseList = Arrays.asList(order.getAnalyse().split(","));

                // 复用同一个开牌任务
                if (resultTask == null) {
                    resultTask = new BaccaratDealRunnable(this, 1);
                }
                // The deal task starts 100 ms later. Because the same instance is reposted each
                // time, one removeCallbacks in onStop cancels it.
                handler.postDelayed(resultTask, 100);
            }

            // Stored even when the message had no code.
            analyseGameId = order.getAnalyseGameId();
        }
    }

    /**
     * Handles the back button and three dialog buttons. Each dialog gets a dismiss listener with
     * its own index so dismissals can be told apart.
     */
    @OnClick({R.id.img_back, R.id.img_go_rules, R.id.img_go_lottery_betting_record, R.id.ll_go_lottery_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.img_go_lottery_betting_record:
                if (bettingRecordDialog == null) {
                    // Both record dialogs use lottery 2001 and differ only in their last argument.
                    bettingRecordDialog = new LotteryRecordDialog(this, 2001, 1);
                    bettingRecordDialog.setOnDismissListener(new BaccaratDismissListener(this, 0));
                    bettingRecordDialog.show();
                }
                break;

            case R.id.ll_go_lottery_record:
                if (lotteryRecordDialog == null) {
                    lotteryRecordDialog = new LotteryRecordDialog(this, 2001, 0);
                    lotteryRecordDialog.setOnDismissListener(new BaccaratDismissListener(this, 2));
                    lotteryRecordDialog.show();
                }
                break;

            case R.id.img_go_rules:
                if (rulesDialog == null) {
                    rulesDialog = new LotteryRulesDialog(this, 2001);
                    rulesDialog.setOnDismissListener(new BaccaratDismissListener(this, 1));
                    rulesDialog.show();
                }
                break;
        }
    }

    // ---- 生命周期 ----
    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        // Sounds are allowed again once the screen is back in the foreground.
        isVisibleToUser = true;
        super.onResume();
    }

    @Override
    public final void onPause() {
        // Chip and round sounds stay silent from here until onResume.
        isVisibleToUser = false;
        super.onPause();
    }

    @Override
    public final void onStop() {
        // 停止时移除待执行的任务并取消倒计时
        if (handler != null) {
            // Without this, pending deal tasks would still run while the screen is stopped.
            if (betTimeoutTask != null) handler.removeCallbacks(betTimeoutTask);
            if (resultTask != null) handler.removeCallbacks(resultTask);
        }
        if (countDownTimer != null) countDownTimer.cancel();
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Frees the loaded sounds; soundPool is null only if initData never ran.
        if (soundPool != null) {
            soundPool.release();
        }
        super.onDestroy();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_baccarat;
    }

    @Override
    public final void initViews() {
        // Runs the base-class injection before the presenters are created.
        BaseMvpActivity.initInjection();

        // 初始化 MVP
        presenter = new RecordPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    /**
     * Accepts only responses with code 0. A failed response leaves the previous issue data, timer
     * and labels unchanged.
     */
    @Override
    public final void showIssueInfo(IssueInfoRsp response) {
        if (response.getCode() == 0) {
            // Storing the response first is what lets live messages and bets pass their getData()
            // checks.
            issueData = response;

            response.getData().getIssuevo().getIssue();

            int countDownSec = response.getData().getIssuevo().getCountdown();

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // The issue's countdown restarts the timer, replacing any earlier one.
            countDownTimer = new BettingCountDownTimer(this, countDownSec * 1000, 0);
            countDownTimer.start();

            betBeginSec = response.getData().getBase().getBetBeginSec();

            // A result code, when present, is split on commas and drawn at once.
            if (response.getData().getIssuevo().getCodeJust() != null) {
                analyseList = Arrays.asList(response.getData().getIssuevo().getCodeJust().split(","));
                showResultCards(analyseList);
            }

            // Labels come from the games of the item that RxHelper.getItem returns for index 0.
            // Positions 0 to 3 fill the first four rows, and every later game writes the fifth
            // row, so with six games the sixth game's info and odds are what remain. Odds get an X
            // prefix, so 1.95 shows as X1.95.
            if (response.getData().getMethods() != null && response.getData().getMethods().size() != 0) {
                for (int i = 0; i < RxHelper.getItem(response, 0).getGames().size(); i++) {
                    if (i == 0) {
                        tv_player_select_one.setText(RxHelper.getItem(response, 0).getGames().get(i).getInfo());
                        tv_player_odd_one.setText("X" + RxHelper.getItem(response, 0).getGames().get(i).getOdds());
                    } else if (i == 1) {
                        tv_player_select_two.setText(RxHelper.getItem(response, 0).getGames().get(i).getInfo());
                        tv_player_odd_two.setText("X" + RxHelper.getItem(response, 0).getGames().get(i).getOdds());
                    } else if (i == 2) {
                        tv_player_select_three.setText(RxHelper.getItem(response, 0).getGames().get(i).getInfo());
                        tv_player_odd_three.setText("X" + RxHelper.getItem(response, 0).getGames().get(i).getOdds());
                    } else if (i == 3) {
                        tv_player_select_four.setText(RxHelper.getItem(response, 0).getGames().get(i).getInfo());
                        tv_player_odd_four.setText("X" + RxHelper.getItem(response, 0).getGames().get(i).getOdds());
                    } else {
                        tv_player_select_five.setText(RxHelper.getItem(response, 0).getGames().get(i).getInfo());
                        tv_player_odd_five.setText("X" + RxHelper.getItem(response, 0).getGames().get(i).getOdds());
                    }
                }
            }
        }
    }

    /**
     * Sends a bet of chip on the game at position i of the first method. i must be a valid game
     * index, because get(i) is not range-checked here.
     */
    public final void placeBet(int chip, int i) {
        // Without issue data or methods there is no game to look up, so no request is sent.
        if (issueData.getData() == null || issueData.getData().getMethods() == null || issueData.getData().getMethods().size() == 0) {
            return;
        }

        betRequest.setChip(chip);
        betRequest.setLotteryId(2001);
        betRequest.setMethodId(RxHelper.getItem(issueData, 0).getGames().get(i).getMethodId());
        betRequest.setBetIds(RxHelper.getItem(issueData, 0).getGames().get(i).getId());
        ((RecordPresenter) presenter).placeLiveBet(betRequest);
    }

    /**
     * On success, updates the stored and shown balance, adds the chip to the matching area's
     * running total and animates it. Any other code shows the server's message.
     */
    @Override
    public final void showBetResult(BetResultRsp response) {
        if (response.getCode() == 0) {
            DialogUtil.showMessage("下注成功");

            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            userInfo.setTotal_account(response.getData().getMoney());
            UserManager.getInstance().saveUserInfo(userInfo);

            bettingView.amountText.setText(AppUtils.formatAmount(response.getData().getMoney()));

            // chipValue takes the chip from the result so the animation matches it.
            chipValue = response.getData().getChip();

            final BetRecord record = response.getData();
            // Maps the result's bet id back to an area. An unknown id stops after the balance
            // update and adds no total.
            final int index = findGameIndex(record.getBetId());
            if (index == -1) {
                return;
            }
            if (index == 0) {
                rl_betting_amount_player_one.setVisibility(View.VISIBLE);
                // Totals add up: two bets of 10 leave 20 in this area's label.
                bigTotal += response.getData().getChip();
                tv_betting_amount_big.setText(bigTotal + "");
                GameAnimator.getInstance().dropChip(GameBaccaratActivity.this,
                        rl_player_betting_one, chipValue, soundPool, chipSoundId, soundEnabled, isVisibleToUser);

            } else if (index == 1) {
                rl_betting_amount_player_two.setVisibility(View.VISIBLE);
                smallTotal += response.getData().getChip();
                tv_betting_amount_small.setText(smallTotal + "");
                GameAnimator.getInstance().dropChip(GameBaccaratActivity.this,
                        rl_player_betting_two, chipValue, soundPool, chipSoundId, soundEnabled, isVisibleToUser);

            } else if (index == 2) {
                rl_betting_amount_player_three.setVisibility(View.VISIBLE);
                oddTotal += response.getData().getChip();
                tv_betting_amount_odd.setText(oddTotal + "");
                GameAnimator.getInstance().dropChip(GameBaccaratActivity.this,
                        rl_player_betting_three, chipValue, soundPool, chipSoundId, soundEnabled, isVisibleToUser);

            } else if (index == 3) {
                rl_betting_amount_player_four.setVisibility(View.VISIBLE);
                evenTotal += response.getData().getChip();
                tv_betting_amount_even.setText(evenTotal + "");
                GameAnimator.getInstance().dropChip(GameBaccaratActivity.this,
                        rl_player_betting_four, chipValue, soundPool, chipSoundId, soundEnabled, isVisibleToUser);

            } else {
                rl_betting_amount_player_five.setVisibility(View.VISIBLE);
                tieTotal += response.getData().getChip();
                tv_betting_amount_tie.setText(tieTotal + "");
                GameAnimator.getInstance().dropChip(GameBaccaratActivity.this,
                        rl_player_betting_five, chipValue, soundPool, chipSoundId, soundEnabled, isVisibleToUser);

            }
        } else {
            DialogUtil.showMessage(response.getMsg());
        }
    }

    @Override
    public final void showBalance(BalanceEventArg event) {

    }

    /**
     * Searches the games one by one for the first whose id equals betSelect, and returns its
     * position, or -1 when there are no methods or no match. It reads issueData.getData() without
     * a null check, so callers need loaded issue data, and betSelect must be non-null.
     */
    public final int findGameIndex(String betSelect) {
        if (issueData.getData().getMethods() == null || issueData.getData().getMethods().size() == 0) {
            return -1;
        }
        for (int i = 0; i < RxHelper.getItem(issueData, 0).getGames().size(); i++) {
            if (betSelect.equals(RxHelper.getItem(issueData, 0).getGames().get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Turns taps on or off for all five betting areas at once; the round-opening message turns
     * them on.
     */
    public final void setBetClickable(boolean clickable) {
        rl_player_betting_one.setClickable(clickable);
        rl_player_betting_two.setClickable(clickable);
        rl_player_betting_three.setClickable(clickable);
        rl_player_betting_four.setClickable(clickable);
        rl_player_betting_five.setClickable(clickable);
    }

    /**
     * Sets up sounds, listeners, card backs and the betting panel, then requests the issue. It
     * reads the bound views, so it must run after view binding.
     */
    @Override
    public final void initData() {
        soundPool = new SoundPool.Builder().build();
        // Sounds are looked up by raw resource name at run time; load returns the ids that later
        // play calls use.
        telteriaSoundId = soundPool.load(this,
                getResources().getIdentifier("baijialefp", "raw", getPackageName()), 1);

        chipSoundId = soundPool.load(this,
                getResources().getIdentifier("chip", "raw", getPackageName()), 1);

        lotterySoundId = soundPool.load(this,
                getResources().getIdentifier("kaijiang", "raw", getPackageName()), 1);

        startBetSoundId = soundPool.load(this,
                getResources().getIdentifier("bjl_start_bet", "raw", getPackageName()), 1);

        endBetSoundId = soundPool.load(this,
                getResources().getIdentifier("bjl_end_bet", "raw", getPackageName()), 1);

        // Taken before any chip is added, so the round reset can trim back to it.
        initialChildCount = rl_player_betting_one.getChildCount();
        // Areas get indices 0 to 4 in the same order as the game rows, and the sound button gets
        // 5.
        rl_player_betting_one.setOnClickListener(new BaccaratClickListener(this, 0));
        rl_player_betting_two.setOnClickListener(new BaccaratClickListener(this, 1));
        rl_player_betting_three.setOnClickListener(new BaccaratClickListener(this, 2));
        rl_player_betting_four.setOnClickListener(new BaccaratClickListener(this, 3));
        rl_player_betting_five.setOnClickListener(new BaccaratClickListener(this, 4));
        img_sound.setOnClickListener(new BaccaratClickListener(this, 5));
        backBitmap = GameAnimator.loadRotatedBackBitmap(this);
        img_telteria1.setImageBitmap(backBitmap);
        img_telteria4.setImageBitmap(backBitmap);
        img_telteria7.setImageBitmap(backBitmap);
        bettingView = new BettingPanel(this);
        // Clears the frame so only one betting panel is shown.
        fl_commonGameBettingView.removeAllViews();
        fl_commonGameBettingView.addView(bettingView);

        // 加载当前期数信息
        betRequest.setId(2001);
        ((RecordPresenter) presenter).initLiveLottery(betRequest);

    }

    @Override
    public final void showError() {

    }

    /**
     * Draws result cards from a list of strings: entry 0 goes to img_telteria8, entry 1 to
     * img_telteria9, and any later entry to img_telteria7. img_telteria7 is hidden only when the
     * list has exactly two entries. Three entries fill all three views, while an empty list shows
     * img_telteria7 without changing any image.
     */
    public final void showResultCards(List analyseList) {

        if (analyseList.size() == 2) {
            img_telteria7.setVisibility(View.GONE);
        } else{
            img_telteria7.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < analyseList.size(); i++) {
            if (i == 0) {
                img_telteria8.setImageResource(GameAnimator.getCardResId((String) analyseList.get(i)));
            } else if (i == 1) {
                img_telteria9.setImageResource(GameAnimator.getCardResId((String) analyseList.get(i)));
            } else {
                img_telteria7.setImageResource(GameAnimator.getCardResId((String) analyseList.get(i)));
            }
        }

    }

    @Override
    public final void showLotteryIssue(LotteryIssueResponse data) {

    }

    @Override
    public final void showPrizeConfig(PrizeConfigResponse data) {

    }

    @Override
    public final void showList(GenericListRsp data) {

    }

    /**
     * Network errors are not handled here, so a failed request leaves the screen as it was.
     */
    @Override
    public final void httpError(String msg) {

    }
}
