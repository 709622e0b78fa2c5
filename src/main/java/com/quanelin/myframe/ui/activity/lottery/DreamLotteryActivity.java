/*
 * Runs a card-flip lottery screen. It joins an IM group for the wheel, handles room events through
 * an EventBus subscriber, and moves through a welcome phase, a betting phase and a result phase,
 * each driven by a CountDownTimer. A list of fifteen card positions is shuffled to pick the
 * current card. A server draw result flips that card, paints its tier image and raises a per-tier
 * counter on the score board. A third hit of a tier, or a positive prize, ends the round with a
 * jackpot count-up. Pool amounts arrive in room messages and feed a Timer task that runs every 500
 * ms, and onDestroy tears down the timers, sounds, music and group membership in one place.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fanwe.library.view.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.wheel.WheelPoolInfo;
import com.quanelin.myframe.ui.activity.lottery.util.CenterLayoutManager;
import com.quanelin.myframe.ui.activity.lottery.util.DreamScoringBoard;
import com.quanelin.myframe.utils.CustomTextViewOutline;
import com.quanelin.myframe.view.MyRecycler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.ThreadMode;

import app.dalletec.UserManager;
import app.base.ActionRequest;
import app.bean2.MessageBean;
import cache.CacheManager;
import app.network2.ImageConfig;
import com.quanelin.im.GroupJoiner;
import app.util.DialogUtil;
import app.image.Subscribe;
import extension.ExtensionAchievementsClickListener;
import app.lottery.listener.DelayedSelectThread;
import app.lottery.listener.DismissClickListener;
import app.ui.support.EmptyMarker;
import app.lottery.listener.ImJoinCallback;
import app.lottery.listener.LotteryAnimationListener;
import app.lottery.listener.LotteryCodeAdapter;
import app.lottery.listener.LotteryTouchListener;
import guard.GuardSelector;
import image.ImageLoader;
import json.GsonHolder;
import ui.layout.ViewUtils;
import app.ui.multiadapter.GameMenuAdapter;
import app.live.message.ContentMessage;
import app.live.message.DrawResultMessage;
import app.live.message.InfoMessage2;
import message.PoolMoneyItem;
import app.live.message.UserAvatar;
import app.lottery.model.DrawPosition;
import app.lottery.model.MemberListResponse;
import app.lottery.model.WheelHolder;
import app.lottery.model.WheelListHolder;
import app.lottery.model.WheelResponse;
import app.common.BgMusicPlayer;
import app.mvp.BaseMvpActivity;
import popup.PopupWindow2;
import app.audio.ui.AudioSinkDelegate;
import app.lottery.LotteryPresenter;
import app.request.TokenRequest;
import request.TrackBuilder;
import request.TrackFormat;
import androidx.recyclerview.widget.LinearSnapHelper;
import app.callback3.BaseUrlSwitcher;
import app.ui.support.ActivityWrapper;
import svga.SvgaLoader;
import app.image.request.TaskRunner;
import app.adapter3.Tag;
import app.adapter3.WatchAdapter;
import app.lottery.ui.LotteryAdapter;
import app.lottery.ui.SnappingLayoutManager;

import xazqcu.vlehgz.ioxfay.R;

public class DreamLotteryActivity extends BaseMvpActivity implements CacheManager, Tag, EmptyMarker {

    /**
     * Index read from the shuffled remainingPositions by shuffleRemaining, so after a shuffle it
     * yields a random unflipped position.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Stays null until onPlayerListLoaded first creates it. Its showCode flag is set false while a
     * round is running and true once the jackpot starts.
     */
    public LotteryCodeAdapter playerAdapter;

    /**
     * Read only by onWatcherListLoaded, which updates it only when it is already non-null.
     */
    public LotteryAdapter watcherAdapter;

    /**
     * Layout manager of the card list. flipCard looks up the card's view through it, so only a
     * card that is currently laid out can be animated.
     */
    public CenterLayoutManager cardLayoutManager;

    public CenterLayoutManager layoutManager;

    /**
     * Attached in initData and also set as the fling listener, so a fling comes to rest centred on
     * one card.
     */
    public LinearSnapHelper snapHelper;

    /**
     * Holds one ImageConfig per card position, with positions 0 to 14 as indexes. onDestroy sets
     * it to null.
     */
    public GameMenuAdapter cardAdapter;

    public BgMusicPlayer bgMusicPlayer;

    /**
     * Created lazily in both initData and onDestroy. The group joined with wheelGroupId in
     * initData is quit with the same id in onDestroy.
     */
    public GroupJoiner groupManager;

    @BindView(R.id.collapseBtn)
    ImageView collapseBtn;

    @BindView(R.id.gameListButton)
    ImageView gameListButton;

    /**
     * onWatcherListLoaded shows this in place of the card list when the watcher list comes back
     * empty.
     */
    public ImageView emptyImage;

    @BindView(R.id.playerLinear)
    LinearLayout playerLinear;

    /**
     * Counts from 0 up to the prize over 5000 ms, and is created fresh by each
     * startJackpotAnimation call.
     */
    public ValueAnimator jackpotAnimator;

    @BindView(R.id.tab_top_bg)
    LinearLayout tab_top_bg;

    /**
     * Bound to R.id.zero. It becomes clickable in startRoundUi only while inGame and is hidden
     * when a win is shown.
     */
    @BindView(R.id.zero)
    LinearLayout playLinear;

    public WatchAdapter groupCallback;

    @BindView(R.id.marquee)
    LinearLayout marquee;

    @BindView(R.id.playerRecyclerview)
    RecyclerView playerRecyclerview;

    @BindView(R.id.livePlayersView)
    ConstraintLayout livePlayersView;

    /**
     * Per-tier hit counters for the current round; tier codes "1" to "5" map to superior, greater,
     * grand, major and minor. awardWin and updateCardStyles increment them, resetRound clears
     * them, and applyCardResult ends the round when any of them reaches 3.
     */
    public int superiorCount = 0;

    /**
     * SoundPool sample ids loaded in initData. This one is played when the jackpot count-up
     * starts.
     */
    public int coinSoundId;

    @BindView(R.id.top_nav_user)
    RelativeLayout top_nav_user;

    @BindView(R.id.select1)
    RelativeLayout select1;

    @BindView(R.id.selected_char)
    RelativeLayout selected_char;

    @BindView(R.id.account_name)
    TextView account_name;

    @BindView(R.id.top_nav)
    LinearLayout top_nav;

    @BindView(R.id.jackpot_coin)
    SVGAImageView jackpot_coin;

    @BindView(R.id.act_alllottery_btn)
    TextView watch;

    public int greaterCount = 0;

    @BindView(R.id.watcher_jackpot_coin)
    SVGAImageView watcher_jackpot_coin;

    /**
     * IM conversation id of the wheel, taken from the app config in initData. Message types 201,
     * 202, 203 and 205 are ignored when their conversation peer differs from it.
     */
    public String wheelGroupId;

    @BindView(R.id.watcherScoreBoard)
    DreamScoringBoard watcherScoreBoard;

    @BindView(R.id.watchersDataView)
    ConstraintLayout watchersDataView;

    @BindView(R.id.seconds_timer)
    TextView seconds_timer;

    @BindView(R.id.jackpot)
    SVGAImageView jackpot;

    public int grandCount = 0;

    @BindView(R.id.timer15sec)
    SVGAImageView timer15sec;

    @BindView(R.id.btn_exit)
    ImageView exitBtn;

    @BindView(R.id.watchers_userImg_one)
    ImageView userImgOne;

    @BindView(R.id.btn_about)
    ImageView aboutBtn;

    @BindView(R.id.watchers_userImg_two)
    ImageView userImgTwo;

    @BindView(R.id.watchers_userImg_three)
    ImageView userImgThree;

    @BindView(R.id.game_page)
    ConstraintLayout layout;

    @BindView(R.id.hot_pick)
    ImageView hot_pick;

    @BindView(R.id.goPlay)
    View goPlay;

    public int majorCount = 0;

    @BindView(R.id.confirm)
    RelativeLayout comfirm_choose;

    @BindView(R.id.game_recyclerView)
    MyRecycler recyclerView;

    @BindView(R.id.errorImage)
    CircleImageView user_error;

    /**
     * Betting-phase timer of betDurationMs, created in startRoundUi. cancelBetCountdown cancels it
     * only while timerActive is true; finishRound and onDestroy cancel it directly.
     */
    public CountDownTimer betCountdownTimer;

    @BindView(R.id.watcher_jackpot)
    SVGAImageView watcher_jackpot;

    public int minorCount = 0;

    @BindView(R.id.player_disabler)
    View recyclerDisabler;

    @BindView(R.id.loading)
    RelativeLayout loading;

    public CountDownTimer resultTimer;

    public SoundPool soundPool;
    public final ArrayList shuffleDeck = new ArrayList<>();

    @BindView(R.id.watcherLotteryWin)
    CustomTextViewOutline watcherLotteryWin;

    @BindView(R.id.hasLotteryWin)
    CustomTextViewOutline lotteryMoney;

    @BindView(R.id.timerCount)
    TextView timerCount;

    @BindView(R.id.hasLotteryWinYuan)
    CustomTextViewOutline lotteryMoneySign;

    @BindView(R.id.watchers_recycler)
    RecyclerView watchersRecycler;
    /**
     * The pool-growth TimerTask. A non-null value means it is already scheduled, so
     * startPoolRefresh schedules at most one.
     */
    public PoolGrowthTask scheduledTask;

    public CountDownTimer spinTimer;
    /**
     * Single Timer thread that runs scheduledTask every 500 ms, off the main thread. onDestroy
     * cancels it and sets it to null.
     */
    public Timer poolTimer;

    @BindView(R.id.anime_gif)
    SVGAImageView welcome_animation;

    @BindView(R.id.user_winner)
    TextView tv_lottery_result;

    @BindView(R.id.timer_unKnownLayout)
    SVGAImageView timeUnknownLayout;

    /**
     * Static so that helper objects holding the activity can call it. It scrolls the card list
     * smoothly to currentPosition and then marks that card as selected.
     */
    public static void scrollToCurrentPosition(DreamLotteryActivity dreamLotteryActivity) {
        dreamLotteryActivity.recyclerView.smoothScrollToPosition(dreamLotteryActivity.currentPosition);
        dreamLotteryActivity.cardAdapter.selectItem(dreamLotteryActivity.currentPosition);
    }

    /**
     * Dispatches room messages by type on the main thread. Type 203 is checked only against the
     * wheel's conversation id and so runs even while inGame. Types 201, 202 and 205 are also
     * dropped while inGame, and type 200 is dropped while inGame regardless of peer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(MessageBean event) throws Exception {
        System.gc();
        // Once the activity is finishing, views and timers may already be torn down, so the event
        // is discarded.
        if (isFinishing())
            return;
        String conversationPeer;
        conversationPeer = event.msg.getConversationtPeer();
        switch (event.msg.getType()) {
            // A player entered the room. Only when the sender's agent equals the app's agent name
            // and the sender is the logged-in user does the screen switch from the watcher panel
            // to the live-player panel and clear the score board.
            case 200:
                if (this.inGame){
                    break;
                }
                //玩家进入房间
                String a1=event.msg.getSender().getAgent();
                if (GsonHolder.isNotEmpty(a1)&&a1.equals(MyApplication.agentName)){
                    InfoMessage2 entity = (InfoMessage2) event.msg;
                    if (entity.getSender().getUser_id().equals(UserManager.getInstance().getUser().getId())){
                        livePlayersView.setVisibility(View.VISIBLE);
                        watchersDataView.setVisibility(View.GONE);
                        this.watcherScoreBoard.resetBackgrounds();
                    }
                }


                break;
            // Draw result for this wheel. It reads the card code, the drawn position, the win flag
            // and the prize, then shows the live-player panel.
            case 201:
                /*设置自己中奖数据*/
                if (!this.wheelGroupId.equals(conversationPeer)) {
                    return;
                }
                if (this.inGame) {
                    return;
                }
                DrawResultMessage msgEntity = (DrawResultMessage) event.msg;
                if (select1 != null) {
                    select1.setVisibility(View.INVISIBLE);
                }
                if (this.playerAdapter != null) {
                    this.playerAdapter.showCode = false;
                }
                String randomNumber = msgEntity.getData().getCard();
                // The server's position replaces any locally picked one. cardList.get throws if
                // that position is outside the list.
                this.currentPosition = msgEntity.getData().getCurPosition();
                ImageConfig targetItem = (ImageConfig) this.cardList.get(currentPosition);
                boolean isWin=msgEntity.getData().isWin();
                float money=msgEntity.getData().getPrize();
                livePlayersView.setVisibility(View.VISIBLE);
                watchersDataView.setVisibility(View.GONE);
                // Stores the server's per-position tier list in roundResult, where flipCard and
                // updateCardStyles read it later.
                this.roundResult.getData().setPositionDrawTypeSort(msgEntity.getData().getPositionDrawTypeSort());
                new Handler().postDelayed(new TaskRunner(12, this), 50);
                new DelayedSelectThread(this,randomNumber,targetItem).start();

                /*是否中奖，处理用户中奖相关ui绘制*/
                if(isWin){
                    if (this.playLinear != null){
                        playLinear.setVisibility(View.INVISIBLE);}
                    List sortList=msgEntity.getData().getPositionDrawTypeSort();
                    this.awardWin(randomNumber,money, sortList);
                    finishRound();
                    String ue=msgEntity.getSender().getHead_image();
                    ImageLoader.load(this.getApplicationContext(), ue, this.user_error);
                    account_name.setText(msgEntity.getSender().getNick_name());
                    tv_lottery_result.setText("已中奖");

                }
                // Calls the welcome timer's finish callback directly to end that phase now instead
                // of waiting for the 5000 ms.
                if(this.initialTimer !=null) {
                    this.initialTimer.onFinish();
                }

                if(timeUnknownLayout!=null){
                    timeUnknownLayout.setVisibility(View.INVISIBLE);
                }

                break;
            // End of round for this wheel. Setting roundEnded lets a later updateCardStyles add
            // the revealed tiers to the score board.
            case 202:
                //非当前转盘进入不执行
                if (!this.wheelGroupId.equals(conversationPeer)) {
                    return;
                }
                if (this.inGame) {
                    return;
                }
                roundEnded = true;
                if (this.playerAdapter != null) {
                    this.playerAdapter.showCode = false;
                }
                if(this.initialTimer != null){
                    this.initialTimer.onFinish();
                }

                break;
            // Watcher count and pool amounts update. Unlike the other typed cases it still runs
            // while the user is in a game.
            case 203:
                /*更新人数奖池*/
                Log.d("EventBust","MSG_ROOM_WHEEL_CARD_LOOKANDPOOL");

                if(!this.wheelGroupId.equals(conversationPeer)){
                    return;
                }
                ContentMessage contentMessage= (ContentMessage) event.msg;
                String watchNumb=String.valueOf(contentMessage.getData().getLookerNum());
                String kk= String.valueOf(((PoolMoneyItem) contentMessage.getData().getWheelPoolRspList().get(0)).getNowMoney());
                Log.d("EventBust",kk);
                // Loads up to three watcher avatars from the first three list entries. With fewer
                // entries, the remaining image views keep whatever they showed before.
                if(GsonHolder.isNotEmpty(contentMessage.getData().getLookerList())){
                    ImageLoader.loadWithPlaceholder(this,((UserAvatar) contentMessage.getData().getLookerList().get(0)).getHeadImage(),this.userImgOne,0,null);
                    if(contentMessage.getData().getLookerList().size()>=2){
                        ImageLoader.loadWithPlaceholder(this,((UserAvatar) contentMessage.getData().getLookerList().get(1)).getHeadImage(),this.userImgTwo,0,null);
                    }
                    if(contentMessage.getData().getLookerList().size()>=3){
                        ImageLoader.loadWithPlaceholder(this,((UserAvatar) contentMessage.getData().getLookerList().get(2)).getHeadImage(),this.userImgThree,0,null);
                    }

                }

                this.watch.setText(watchNumb+getString(R.string.watcherStr));
                // Assumes at least five pool entries in the order superior, greater, grand, major,
                // minor; a shorter list throws IndexOutOfBoundsException.
                superiorPoolMoney = ((PoolMoneyItem) contentMessage.getData().getWheelPoolRspList().get(0)).getNowMoney();
                greaterPoolMoney = ((PoolMoneyItem) contentMessage.getData().getWheelPoolRspList().get(1)).getNowMoney();
                grandPoolMoney=((PoolMoneyItem) contentMessage.getData().getWheelPoolRspList().get(2)).getNowMoney();
                majorPoolMoney = ((PoolMoneyItem) contentMessage.getData().getWheelPoolRspList().get(3)).getNowMoney();
                minorPoolMoney = ((PoolMoneyItem) contentMessage.getData().getWheelPoolRspList().get(4)).getNowMoney();
                // Only the first call schedules the growth task. On later 203 messages
                // scheduledTask is non-null, so only the five amount fields above change.
                startPoolRefresh();
                break;
            // Joining the wheel failed. The server's message is shown and the board goes back to
            // its pre-round state.
            case 205:
                /*加入转盘失败执行相关ui绘制*/
                if (!this.wheelGroupId.equals(conversationPeer)) {
                    return;
                }
                if (this.inGame) {
                    return;
                }
                DialogUtil.showMessage(((InfoMessage2) event.msg).getData().getMsg());
                if (this.playerAdapter != null) {
                    this.playerAdapter.showCode = false;
                }
                resetRound();
                break;
            default:
                break;
        }
    }


    /**
     * Card positions 0 to 14 not yet flipped this round. They are shuffled to pick the next card,
     * a position is removed when flipCard animates it, the remaining ones are painted by
     * updateCardStyles, and resetRound rebuilds the full list.
     */
    public ArrayList remainingPositions;
    /**
     * Guards cancelBetCountdown: the bet timer is cancelled there only while this is true, and the
     * flag is cleared at that moment.
     */
    public boolean timerActive;
    public int startIndex;
    /**
     * Welcome-phase timer of welcomeDurationMs started in initData; the 201 and 202 handlers
     * finish it early.
     */
    public CountDownTimer initialTimer;
    /**
     * Card items created by ExtensionAchievementsClickListener(5), replaced on every resetRound,
     * and indexed by the server's curPosition.
     */
    public ArrayList cardList;

    /**
     * Index of the card being played. applyCardResult and submitPositionChoice treat -1 as no
     * card; shuffleRemaining and draw results set it.
     */
    public int currentPosition = 0;

    /**
     * Boxed flag set to false in the constructor; expandPlayerList animates only while it is true
     * and then clears it.
     */
    public Boolean playerListExpanded;
    public SvgaLoader svgaLoader;
    public boolean roundStarted = false;
    /**
     * Set by submitPositionChoice when the select1 view is GONE. While in game, applyCardResult
     * flips the card only if it is true, and then clears it.
     */
    public Boolean pendingPosition;

    /**
     * Latest pool amounts from a 203 message, in the same tier order as the pool list indexes 0 to
     * 4.
     */
    public float superiorPoolMoney;
    public float greaterPoolMoney;
    public float grandPoolMoney;
    public float majorPoolMoney;
    public float minorPoolMoney;

    public WheelListHolder watcherInfo;
    public WheelHolder wheelInfo;
    public final TokenRequest tokenRequest;
    public final TrackBuilder trackBuilder;
    public final TrackFormat trackFormat;
    /**
     * Holds the server's tier list per position for the round in progress, replaced on each draw
     * result.
     */
    public WheelResponse roundResult;
    public int majorSoundId;
    public int cardTurnSoundId;
    public int pendingCardIndex;
    public boolean roundEnded;
    public boolean resultPending;
    public boolean listReady;
    /**
     * True after a successful join in onJoinResult. It becomes false again when the jackpot starts
     * or a join fails, and most event cases ignore messages while it is true.
     */
    public boolean inGame;
    public boolean isSelf;
    public int joinRetries;
    /**
     * Phase lengths in milliseconds, fixed in the constructor: 15000 for betting, 30000 for
     * roundDurationMs and 5000 for the welcome phase.
     */
    public final int betDurationMs;
    public final int roundDurationMs;
    /**
     * While false, playSvga returns without loading anything; the constructor starts it at false.
     */
    public boolean svgaEnabled;
    /**
     * Mirrored into recyclerView.scrollEnabled and the overlay by updateRecyclerState.
     */
    public boolean recyclerEnabled;
    /**
     * Set by finishRound and cleared by resetRound. While it is true, updateCardStyles paints
     * tiers but does not count them on the score board.
     */
    public boolean resultShown;
    public final GuardSelector guardSelector;
    public final int welcomeDurationMs;


    /**
     * Sets the starting state: all fifteen positions unflipped, a start index of 1, pool amounts
     * at zero, pendingCardIndex at -1 and every phase flag false. Creating poolTimer starts its
     * background thread now, before any task is scheduled.
     */
    public DreamLotteryActivity() {
        this.betDurationMs = 15000;
        this.roundDurationMs = 30000;
        this.welcomeDurationMs = 5000;
        this.remainingPositions = new ArrayList<>(Arrays.asList(
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
                10, 11, 12, 13, 14
        ));
        this.timerActive = false;
        this.startIndex = 1;
        this.cardList = new ArrayList<>();
        this.pendingPosition = false;
        this.playerListExpanded = false;
        this.majorPoolMoney = 0.0f;
        this.grandPoolMoney = 0.0f;
        this.greaterPoolMoney = 0.0f;
        this.minorPoolMoney = 0.0f;
        this.superiorPoolMoney = 0.0f;
        this.watcherInfo = new WheelListHolder();
        this.wheelInfo = new WheelHolder();
        this.tokenRequest = new TokenRequest();
        this.trackBuilder = new TrackBuilder();
        this.trackFormat = new TrackFormat();
        this.roundResult = new WheelResponse();
        this.pendingCardIndex = -1;
        this.roundEnded = false;
        this.resultPending = false;
        this.listReady = false;
        this.inGame = false;
        this.svgaEnabled = false;
        this.recyclerEnabled = false;
        this.resultShown = false;
        this.guardSelector = new GuardSelector();
        this.scheduledTask = null;
        this.poolTimer = new Timer();
        new Timer();
    }


    @Override
    public final int getLayoutId() {
        return R.layout.lottery_game_layout;
    }



    /**
     * The presenter is later cast to LotteryPresenter for every request, so it must stay that
     * type.
     */
    @Override
    public final void initViews() {
        BaseMvpActivity.initInjection();
        this.presenter = new LotteryPresenter();
        this.mainPresenter = new BaseUrlSwitcher();
    }

    /**
     * Opens the betting phase. Card and confirm controls become clickable only while inGame, and
     * only a player shuffles for a new card, so a watcher keeps the position sent by the server.
     * cancelBetCountdown runs before the new 15000 ms timer is created so two bet timers do not
     * overlap.
     */
    public final void startRoundUi() {
        if (this.comfirm_choose != null) {
            this.comfirm_choose.setVisibility(View.VISIBLE);
        }
        if (this.timeUnknownLayout != null) {
            this.timeUnknownLayout.setVisibility(View.INVISIBLE);
        }
        if (this.select1 != null) {
            this.select1.setVisibility(View.GONE);
        }
        if (this.recyclerView != null && this.inGame) {
            this.recyclerView.setClickable(true);
        }
        if (this.playLinear != null && this.inGame) {
            this.playLinear.setClickable(true);
        }
        if (this.inGame) {
            this.comfirm_choose.setClickable(true);
        }
        this.recyclerEnabled = true;
        this.updateRecyclerState();
        if (this.seconds_timer != null) {
           this.seconds_timer.setVisibility(View.VISIBLE);
        }
        if (this.timer15sec != null) {
            this.timer15sec.setVisibility(View.VISIBLE);
        }
        if(this.inGame){
            shuffleRemaining();
        }
        cancelBetCountdown();
        this.betCountdownTimer = new LotteryPhaseTimer(this,betDurationMs,1).start();
        this.roundStarted = false;
    }

    /**
     * Returns the board to its pre-round state after a join failure, unless the activity is
     * finishing. With fifteen positions the loop closes items 0 to 13 and refreshes each one.
     */
    public final void resetRound() {
        if(isFinishing()){
            return;
        }
        this.remainingPositions = new ArrayList<>(Arrays.asList(
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
                10, 11, 12, 13, 14
        ));
        for (int idx = 0; idx < this.remainingPositions.size() - 1; idx++) {
            ((ImageConfig) this.cardAdapter.items.get(idx)).setOpen(false);
            this.cardAdapter.notifyItemChanged(idx);
        }

        this.timeUnknownLayout.setVisibility(View.INVISIBLE);
        this.timer15sec.setVisibility(View.INVISIBLE);
        this.timerCount.setVisibility(View.INVISIBLE);
        this.seconds_timer.setVisibility(View.INVISIBLE);
        // Swaps in a fresh set of card items, which drops every tier image written during the
        // round.
        this.cardList = new ExtensionAchievementsClickListener(5).items;
        this.cardAdapter.setData(this.cardList);
        this.jackpot.setVisibility(View.INVISIBLE);
        this.lotteryMoney.setVisibility(View.INVISIBLE);
        this.lotteryMoneySign.setVisibility(View.INVISIBLE);

        this.jackpot_coin.setVisibility(View.INVISIBLE);
        this.marquee.setVisibility(View.INVISIBLE);

        this.selected_char.setVisibility(View.GONE);
        this.select1.setVisibility(View.VISIBLE);

        this.comfirm_choose.setVisibility(View.GONE);
        this.recyclerView.setClickable(false);



        // Clears the phase flags and the five counters so the next round's awardWin and
        // updateCardStyles count from zero.
        this.roundStarted = false;
        this.resultShown = false;
        this.recyclerEnabled = false;
        this.superiorCount = 0;
        this.greaterCount = 0;
        this.grandCount = 0;
        this.majorCount = 0;
        this.minorCount = 0;
        this.watcherScoreBoard.resetBackgrounds();
        this.tab_top_bg.setVisibility(View.VISIBLE);
    }

    public final void cancelBetCountdown() {
        if (this.timerActive) {
            this.timerActive = false;
            if (this.betCountdownTimer != null) {
                this.betCountdownTimer.cancel();
            }
        }
    }

    /**
     * Plays the flip sound, then animates the current card if its view is laid out. The position
     * is removed from remainingPositions so updateCardStyles will not repaint it. The listener
     * receives the back and front faces, the card code and the tier list. When the view is not
     * laid out, only the sound plays and the position stays in the list.
     */
    public final void flipCard(final String resultCode) {
        this.soundPool.play(this.cardTurnSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
        List<DrawPosition> data = this.roundResult.getData().getPositionDrawTypeSort();
        ViewUtils.logChunked("randomNumber==", "正在翻牌位置" + currentPosition + "/n/n/n");
        View viewCard = this.cardLayoutManager.findViewByPosition(currentPosition);
        if (viewCard != null) {
            ViewUtils.logChunked("cardPosition===", "翻牌viewCard");
            View g1 = viewCard.findViewById(R.id.item_image_back);
            View g2 = viewCard.findViewById(R.id.item_image);
            if (this.remainingPositions.contains(this.currentPosition)) {
                // Integer.valueOf makes this remove the matching value; remove(int) would remove
                // by index instead.
                this.remainingPositions.remove(Integer.valueOf(this.currentPosition));
            }
            // rotationY goes 0 → -405 → -360 over 1000 ms: one and a bit turns that settle one
            // full turn from the start.
            ObjectAnimator animator = ObjectAnimator.ofFloat(
                    g1,
                    "rotationY",
                    0.0f,
                    -450.0f+45,
                    -360.0f
            );

            animator.addListener(new LotteryAnimationListener(this,g1,g2,resultCode,data,animator));
            animator.setDuration(1000);
            animator.start();
        }
    }

    /**
     * Starts the end-of-round jackpot. The prize counts up from 0 through
     * PlayerPanelAnimationListener in mode 1, the coin animation and sound play, and a player sees
     * their own profile as the winner. The remaining cards are then revealed, the member list is
     * reloaded, and the in-game flags are reset so the user is a watcher again.
     */
    public final void startJackpotAnimation(Float money,List list) {
        this.marquee.setVisibility(View.VISIBLE);
        // money is unboxed here, so a null prize throws NullPointerException.
        this.jackpotAnimator = ValueAnimator.ofFloat(new float[]{0.0f, money});
        this.jackpotAnimator.setDuration(5000L);
        this.jackpotAnimator.addUpdateListener(new PlayerPanelAnimationListener(this,1));
        this.jackpotAnimator.start();
        ValueAnimator valueAnimator = this.jackpotAnimator;
        // A listener added after start() still receives the end callback of the running animation.
        valueAnimator.addListener(new ActivityWrapper(10, this));
        this.jackpot_coin.setVisibility(View.VISIBLE);
        this.timer15sec.setVisibility(View.INVISIBLE);
        this.seconds_timer.setVisibility(View.INVISIBLE);
        this.soundPool.play(this.coinSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        if(inGame){
            String nick_name = UserManager.getInstance().getUser().getNick_name();
            String head_image = UserManager.getInstance().getUser().getHead_img();
            ImageLoader.load(this.getApplicationContext(), head_image, this.user_error);
            this.account_name.setText(nick_name);
            this.tv_lottery_result.setText("已中奖");
        }
        this.svgaLoader = new SvgaLoader(this.getApplicationContext());
        this.svgaLoader.load("coins.svga", new JackpotImageCallback(this,1));
        // Runs before roundEnded is cleared below, so its score-board counting still sees this
        // round's end flag.
        updateCardStyles(list);
        ((LotteryPresenter) presenter).loadWheelMemberList();

        playerAdapter.setLiveStatus(false);

        if (this.playerAdapter != null) {
            this.playerAdapter.showCode = true;
        }

        this.inGame = false;
        this.roundEnded = false;
        this.resultPending=false;



    }


    /**
     * Acts only on response code 0. The first successful call creates a vertical
     * LinearLayoutManager and the adapter and marks it live; later calls only replace the
     * adapter's data.
     */
    public final void onPlayerListLoaded(MemberListResponse response) {
        if (response.getCode() == 0) {
            if (playerAdapter != null) {
                this.playerAdapter.setData(response.getData());
            } else {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                this.playerRecyclerview.setLayoutManager(layoutManager);

                if (playerAdapter == null) {
                    List list = response.getData();
                    this.playerAdapter = new LotteryCodeAdapter(this, list, this);
                    playerRecyclerview.setAdapter(playerAdapter);
                } else {
                    playerAdapter.setData(response.getData());
                    playerAdapter.setLiveStatus(false);

                }
                playerAdapter.setLiveStatus(true);
            }
        }
    }


    public final void onRoundReset() {
    }

    /**
     * Stores the response whenever its code is 0. The view is updated only when watcherAdapter
     * exists: an empty list hides the card list and shows emptyImage, otherwise the data is set
     * and the list is shown.
     */
    public final void onWatcherListLoaded(WheelListHolder redDotInfo) {

        if (redDotInfo.getCode() == 0) {
            watcherInfo = redDotInfo;
            if (watcherAdapter != null) {

                if (redDotInfo.getData().isEmpty()) {
                    recyclerView.setVisibility(View.INVISIBLE);
                    emptyImage.setVisibility(View.VISIBLE);
                } else {
                    watcherAdapter.setData(redDotInfo.getData());
                    emptyImage.setVisibility(View.INVISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
            return;
        }
    }

    /**
     * Builds the growth task from the five limit amounts in wheelInfo, read from indexes 0 to 4 in
     * the same tier order as the pool amounts. It is scheduled with no initial delay and a 500 ms
     * fixed-delay period on poolTimer's thread.
     */
    public final void startPoolRefresh() {
        if (this.scheduledTask == null) {
            this.scheduledTask = null;
            float superiorLimit = ((WheelPoolInfo) this.wheelInfo.getData().getWheelPoolRspList().get(0)).getLimitMoney();
            float greaterLimit = ((WheelPoolInfo) this.wheelInfo.getData().getWheelPoolRspList().get(1)).getLimitMoney();
            float grandLimit=((WheelPoolInfo) this.wheelInfo.getData().getWheelPoolRspList().get(2)).getLimitMoney();
            float majorLimit = ((WheelPoolInfo) this.wheelInfo.getData().getWheelPoolRspList().get(3)).getLimitMoney();
            float minorLimit = ((WheelPoolInfo) this.wheelInfo.getData().getWheelPoolRspList().get(4)).getLimitMoney();
            this.scheduledTask = new PoolGrowthTask(this,superiorLimit, greaterLimit, grandLimit,majorLimit, minorLimit);
            this.poolTimer.schedule(this.scheduledTask, 0L, 500L);
            return;
        }
    }

    /**
     * Reveals the tier of every unflipped position from the server's list, so the list needs an
     * entry for each position up to 14. Type "0" is skipped. "1" to "4" map to the superior,
     * greater, grand and major images, and any other code, "5" included, gets the minor image; for
     * example, position 7 with type "3" shows card_grand. When the round has ended and no result
     * is shown yet, each revealed tier is also counted on the score board.
     */
    public final void updateCardStyles(List<DrawPosition> sortList) {
        if (sortList.isEmpty()) {
            return;
        }
        for (int idx = 0; idx < this.remainingPositions.size(); idx++) {
            int position = (Integer) this.remainingPositions.get(idx);
            String type = sortList.get(position).getDrawType();
            if (type.equals("0")) {
                continue;
            }
            ((ImageConfig) this.cardAdapter.items.get(position)).setOpen(false);
            this.cardAdapter.notifyItemChanged(position);
            int drawType = -1;
            switch (type) {
                case "1":
                    drawType = 0;
                    break;
                case "2":
                    drawType = 1;
                    break;
                case "3":
                    drawType = 2;
                    break;
                case "4":
                    drawType = 3;
                    break;


            }
            int drawTypeRes;
            switch (drawType) {
                case 0:
                    drawTypeRes = R.mipmap.card_superior;
                    break;
                case 1:
                    drawTypeRes = R.mipmap.card_greater;
                    break;
                case 2:
                    drawTypeRes = R.mipmap.card_grand;
                    break;
                case 3:
                    drawTypeRes = R.mipmap.card_major;
                    break;

                default:
                    drawTypeRes = R.mipmap.card_minor;
                    break;
            }
            // If the update fails, it is logged and the card keeps its previous image.
            try {
                ((ImageConfig) this.cardAdapter.items.get(position)).setImageResourceId(drawTypeRes);
                this.cardAdapter.notifyItemChanged(position);
            } catch (Exception e) {
                Log.d("setStringSource", "Fail");
            }
            // Counts above 2 light no further views here; only awardWin lights the third view of a
            // tier.
            if (this.roundEnded && !this.resultShown) {
                int scoreIndex = -1;
                switch (type) {
                    case "1":
                        scoreIndex = 0;
                        break;
                    case "2":
                        scoreIndex = 1;
                        break;
                    case "3":
                        scoreIndex = 2;
                        break;
                    case "4":
                        scoreIndex = 3;
                        break;
                    case "5":
                        scoreIndex = 4;
                        break;
                }
                switch (scoreIndex) {
                    case 0:
                        this.superiorCount++;
                        if (this.superiorCount == 1) {
                            this.watcherScoreBoard.supView1.setBackgroundResource(R.mipmap.with_score);
                        }
                        if (this.superiorCount == 2) {
                            this.watcherScoreBoard.supView1.setBackgroundResource(R.mipmap.with_score);
                            this.watcherScoreBoard.supView2.setBackgroundResource(R.mipmap.with_score);
                        }
                        break;
                    case 1:
                        this.greaterCount++;
                        if (this.greaterCount == 1) {
                            this.watcherScoreBoard.greView1.setBackgroundResource(R.mipmap.with_score);
                        }
                        if (this.greaterCount == 2) {
                            this.watcherScoreBoard.greView1.setBackgroundResource(R.mipmap.with_score);
                            this.watcherScoreBoard.greView2.setBackgroundResource(R.mipmap.with_score);
                        }
                        break;
                    case 2:
                        this.grandCount++;
                        if (this.grandCount == 1) {
                            this.watcherScoreBoard.graView1.setBackgroundResource(R.mipmap.with_score);
                        }
                        if (this.grandCount == 2) {
                            this.watcherScoreBoard.graView1.setBackgroundResource(R.mipmap.with_score);
                            this.watcherScoreBoard.graView2.setBackgroundResource(R.mipmap.with_score);
                        }
                        break;
                    case 3:
                        this.majorCount++;
                        if (this.majorCount == 1) {
                            this.watcherScoreBoard.majView1.setBackgroundResource(R.mipmap.with_score);
                        }
                        if (this.majorCount == 2) {
                            this.watcherScoreBoard.majView1.setBackgroundResource(R.mipmap.with_score);
                            this.watcherScoreBoard.majView2.setBackgroundResource(R.mipmap.with_score);
                        }
                        break;
                    case 4:
                        this.minorCount++;
                        if (this.minorCount == 1) {
                            this.watcherScoreBoard.minView1.setBackgroundResource(R.mipmap.with_score);
                        }
                        if (this.minorCount == 2) {
                            this.watcherScoreBoard.minView1.setBackgroundResource(R.mipmap.with_score);
                            this.watcherScoreBoard.minView2.setBackgroundResource(R.mipmap.with_score);

                        }
                        break;
                }
            }
        }
    }

    /**
     * Ends the round: it stops the bet and result timers and sets resultShown. Setting imageOption
     * switches the card adapter's display mode for the revealed board.
     */
    public final void finishRound() {
        cancelBetCountdown();
        onRoundReset();
        if (this.resultTimer != null) {
            this.resultTimer.cancel();
            this.resultTimer = null;
        }
        if (this.betCountdownTimer != null) {
            this.betCountdownTimer.cancel();
            this.betCountdownTimer = null;
        }
        this.resultShown = true;
        this.cardAdapter.imageOption = true;
    }

    /**
     * Paints the drawn tier on the target card: "1" to "4" give superior, greater, grand and
     * major, and anything else gives minor, so "4" becomes card_major. It then ends the round if
     * any counter has reached 3. A player flips right away only after confirming a choice
     * (pendingPosition); a watcher waits for the next global layout so the card's view exists
     * after scrolling.
     */
    public final void applyCardResult(String randomNumber, ImageConfig targetItem) {
        if(inGame){
            this.comfirm_choose.setClickable(false);

        }

        switch (randomNumber) {
            case "1":
                targetItem.setImageResourceId(R.mipmap.card_superior);
                break;
            case "2":
                targetItem.setImageResourceId(R.mipmap.card_greater);
                break;
            case "3":
                targetItem.setImageResourceId(R.mipmap.card_grand);
                break;
            case "4":
                targetItem.setImageResourceId(R.mipmap.card_major);
                break;
            default:
                targetItem.setImageResourceId(R.mipmap.card_minor);
                break;
        }

        /*若任一奖池次数达到3,则停止轮盘*/
        if (this.superiorCount == 3) {
            finishRound();
        } else if (this.greaterCount == 3) {
           finishRound();
        } else if (this.grandCount==3){
            finishRound();
        }else if (this.majorCount == 3) {
            finishRound();
        } else if (this.minorCount == 3) {
           finishRound();
        }

        // A player's flip needs pendingPosition; a watcher (not inGame) always proceeds.
        if (pendingPosition||!this.inGame) {
            if (this.currentPosition != -1) {
                if (this.inGame) {
                    flipCard(randomNumber);
                } else {
                    this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new CardPositionLayoutListener(this,randomNumber));
                }
            }
            pendingPosition = false;

        }

    }

    /**
     * Loads and plays an SVGA asset through JackpotImageCallback in mode 0, only when svgaEnabled
     * is true.
     */
    public final void playSvga(String path) {
        if (!this.svgaEnabled) {
            return;
        }
        this.svgaLoader = new SvgaLoader(this.getApplicationContext());
        this.svgaLoader.load(path, new JackpotImageCallback(this,0));
    }

    /**
     * Plays the win sound, then updates the tier named by the code. A count of 1 lights view 1 and
     * a count of 2 lights views 1 and 2, each playing the tier animation. A count of 3, or any
     * positive prize, lights all three views, sets the tier background and starts the jackpot. For
     * example, code "2" with greaterCount 0 and prize 120 lights greView1, and because 120 > 0 it
     * also lights all three and starts the jackpot. Codes outside "1" to "5" only play the sound.
     */
    public final void awardWin(String randomNumber,Float money,List sortList) {
        this.soundPool.play(this.majorSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
        switch (randomNumber) {
            case "1":
                this.superiorCount++;
                if (this.superiorCount == 1) {
                    this.watcherScoreBoard.supView1.setBackgroundResource(R.mipmap.with_score);
                    playSvga("supreme.svga");
                }
                if (this.superiorCount == 2) {
                    this.watcherScoreBoard.supView1.setBackgroundResource(R.mipmap.with_score);
                    this.watcherScoreBoard.supView2.setBackgroundResource(R.mipmap.with_score);
                    playSvga("supreme.svga");
                }
                if (this.superiorCount == 3||money>0) {
                    this.playLinear.setVisibility(View.INVISIBLE);
                    this.watcherScoreBoard.supView1.setBackgroundResource(R.mipmap.with_score);
                    this.watcherScoreBoard.supView2.setBackgroundResource(R.mipmap.with_score);
                    this.watcherScoreBoard.supView3.setBackgroundResource(R.mipmap.with_score);
                    // Backgrounds are not in code order: superior uses bgLayout1, minor bgLayout2,
                    // greater bgLayout3, grand bgLayout4 and major bgLayout5.
                    this.watcherScoreBoard.bgLayout1.setBackgroundResource(R.mipmap.game_superior1);
                    playSvga("supreme.svga");
                    startJackpotAnimation(money,sortList);
                }
                break;
            case "2":
                this.greaterCount++;
                if (this.greaterCount == 1) {
                    this.watcherScoreBoard.greView1.setBackgroundResource(R.mipmap.with_score);
                    playSvga("greater.svga");
                }
                if (this.greaterCount == 2) {
                    this.watcherScoreBoard.greView1.setBackgroundResource(R.mipmap.with_score);
                    this.watcherScoreBoard.greView2.setBackgroundResource(R.mipmap.with_score);
                    playSvga("greater.svga");
                }
                if (this.greaterCount == 3||money>0) {
                    this.playLinear.setVisibility(View.INVISIBLE);
                    this.watcherScoreBoard.greView1.setBackgroundResource(R.mipmap.with_score);
                    this.watcherScoreBoard.greView2.setBackgroundResource(R.mipmap.with_score);
                    this.watcherScoreBoard.greView3.setBackgroundResource(R.mipmap.with_score);
                    this.watcherScoreBoard.bgLayout3.setBackgroundResource(R.mipmap.game_greater1);
                    playSvga("greater.svga");
                    startJackpotAnimation(money,sortList);
                }
                break;
            case "3":
                this.grandCount++;
                if (this.grandCount == 1) {
                    this.watcherScoreBoard.graView1.setBackgroundResource(R.mipmap.with_score);
                    playSvga("grand.svga");
                }
                if (this.grandCount == 2) {
                    this.watcherScoreBoard.graView1.setBackgroundResource(R.mipmap.with_score);
                    this.watcherScoreBoard.graView2.setBackgroundResource(R.mipmap.with_score);
                    playSvga("grand.svga");
                }
                if (this.grandCount == 3||money>0) {
                    this.playLinear.setVisibility(View.INVISIBLE);
                    this.watcherScoreBoard.graView1.setBackgroundResource(R.mipmap.with_score);
                    this.watcherScoreBoard.graView2.setBackgroundResource(R.mipmap.with_score);
                    this.watcherScoreBoard.graView3.setBackgroundResource(R.mipmap.with_score);
                    this.watcherScoreBoard.bgLayout4.setBackgroundResource(R.mipmap.game_grand1);
                    this.svgaLoader = new SvgaLoader(this.getApplicationContext());
                    playSvga("grand.svga");
                    startJackpotAnimation(money,sortList);
                }
                break;
            case "4":
                this.majorCount++;
                if (this.majorCount == 1) {
                    this.watcherScoreBoard.majView1.setBackgroundResource(R.mipmap.with_score);
                    playSvga("major.svga");
                }
                if (this.majorCount == 2) {
                    this.watcherScoreBoard.majView1.setBackgroundResource(R.mipmap.with_score);
                    this.watcherScoreBoard.majView2.setBackgroundResource(R.mipmap.with_score);
                    playSvga("major.svga");
                }
                if (this.majorCount == 3||money>0) {
                    this.playLinear.setVisibility(View.INVISIBLE);
                    this.watcherScoreBoard.majView1.setBackgroundResource(R.mipmap.with_score);
                    this.watcherScoreBoard.majView2.setBackgroundResource(R.mipmap.with_score);
                    this.watcherScoreBoard.majView3.setBackgroundResource(R.mipmap.with_score);
                    this.watcherScoreBoard.bgLayout5.setBackgroundResource(R.mipmap.game_major1);
                    this.svgaLoader = new SvgaLoader(this.getApplicationContext());
                    playSvga("major.svga");
                    startJackpotAnimation(money,sortList);
                }
                break;
            case "5":
                this.minorCount++;
                if (this.minorCount == 1) {
                    this.watcherScoreBoard.minView1.setBackgroundResource(R.mipmap.with_score);
                    playSvga("minor.svga");
                }
                if (this.minorCount == 2) {
                    this.watcherScoreBoard.minView1.setBackgroundResource(R.mipmap.with_score);
                    this.watcherScoreBoard.minView2.setBackgroundResource(R.mipmap.with_score);
                    playSvga("minor.svga");
                }
                if (this.minorCount == 3||money>0) {
                    this.playLinear.setVisibility(View.INVISIBLE);

                    this.watcherScoreBoard.minView1.setBackgroundResource(R.mipmap.with_score);
                    this.watcherScoreBoard.minView2.setBackgroundResource(R.mipmap.with_score);
                    this.watcherScoreBoard.minView3.setBackgroundResource(R.mipmap.with_score);
                    this.watcherScoreBoard.bgLayout2.setBackgroundResource(R.mipmap.game_minor1);
                    playSvga("minor.svga");

                    startJackpotAnimation(money,sortList);
                }
                break;
        }
    }

    /**
     * Shuffles the unflipped positions and takes the first one as the new current card. The card
     * list scrolls to it for everyone, but only a player gets it selected and the confirm button
     * enabled. An empty list makes get throw IndexOutOfBoundsException.
     */
    public final void shuffleRemaining() {
        Collections.shuffle(this.remainingPositions);
        int pos = (Integer) this.remainingPositions.get(DEFAULT_INDEX);
        if (pos != -1) {
            this.pendingPosition = false;
            this.currentPosition = pos;
            if (this.cardAdapter != null&&this.inGame){
                this.cardAdapter.selectItem(pos);
            }
            if (this.recyclerView != null) {
                this.recyclerView.smoothScrollToPosition(this.currentPosition);
            }
            if(this.inGame){
                this.comfirm_choose.setClickable(true);
            }
            Log.d("LotteryGameFragment", "IF " + pos);
            return;
        }
        Log.d("LotteryGameFragment", "ELSE " + pos);
        cancelBetCountdown();
        onRoundReset();
    }

    /**
     * While the betting UI is up (select1 GONE), marks the choice as pending so applyCardResult
     * will flip. The click is sent only if the current card is still open, with its position as a
     * string; position 6 is sent as "6".
     */
    public final void submitPositionChoice() {
        if (this.select1.getVisibility()==View.GONE) {
            this.pendingPosition = true;
        }
        boolean isOpen = Boolean.valueOf(((ImageConfig) this.cardAdapter.items.get(this.currentPosition)).isOpen());
        if (this.currentPosition != -1 && isOpen) {
            String kk = currentPosition + "";
            this.trackFormat.setPosition(kk);
            ((LotteryPresenter) presenter).clickWheel(this.trackFormat);
        }
    }

    /**
     * Sets up the screen in order: background music, sound samples, group join, the card list with
     * snapping, the welcome animation with its 5000 ms timer, click handlers in modes 0 to 5, and
     * the pool-detail and member-list requests.
     */
    @Override
    public final void initData() {
        // start the looping background music
        BgMusicPlayer musicPlayer = new BgMusicPlayer(this);
        this.bgMusicPlayer = musicPlayer;
        String currentFile = musicPlayer.currentFile;
        // The music player is reused when it already holds the main track. A new one is created
        // when there is none, and when another file was playing, the old player is released first.
        if (currentFile == null) {
            musicPlayer.mediaPlayer = musicPlayer.createMediaPlayer();
            musicPlayer.currentFile = "main_bgm.mp3";
        } else if (!currentFile.equals("main_bgm.mp3")) {
            MediaPlayer oldPlayer = musicPlayer.mediaPlayer;
            if (oldPlayer != null) {
                oldPlayer.release();
            }
            musicPlayer.mediaPlayer = musicPlayer.createMediaPlayer();
            musicPlayer.currentFile = "main_bgm.mp3";
        }
        MediaPlayer mediaPlayer = musicPlayer.mediaPlayer;
        if (mediaPlayer == null) {
            Log.e("Bg_Music", "playBackgroundMusic: background media player is null");
        } else {
            // A stopped MediaPlayer must be prepared again before start, hence stop, prepare, seek
            // to 0, then start.
            mediaPlayer.stop();
            musicPlayer.mediaPlayer.setLooping(true);
            try {
                musicPlayer.mediaPlayer.prepare();
                musicPlayer.mediaPlayer.seekTo(0);
                musicPlayer.mediaPlayer.start();
                musicPlayer.paused = false;
            } catch (Exception e) {
                Log.e("Bg_Music", "playBackgroundMusic: error state");
            }
        }

        // SoundPool loads samples asynchronously; playing an id before its load finishes gives no
        // sound.
        this.soundPool = new SoundPool.Builder().build();
        this.cardTurnSoundId = this.soundPool.load(this, R.raw.card_turn, 1);
        this.majorSoundId = this.soundPool.load(this, R.raw.major, 1);
        this.coinSoundId = this.soundPool.load(this, R.raw.coin_drop, 1);


        // Must be set before any room event arrives, because every typed event case compares this
        // id with the message's conversation peer.
        this.wheelGroupId = MyApplication.appState.getData().getLive_config().getWheel_pool_group_id();
        if (this.groupManager == null) {
            this.groupManager = new GroupJoiner();
        }
        groupManager.joinGroup(this.wheelGroupId, new ImJoinCallback(this));

        this.cardLayoutManager = new CenterLayoutManager();
        this.recyclerView.setLayoutManager(this.cardLayoutManager);
        new SnappingLayoutManager(this, 1);
        this.cardList = new ExtensionAchievementsClickListener(5).items;
        this.cardAdapter = new GameMenuAdapter(this, this.cardList, this);
        this.recyclerView.setAdapter(this.cardAdapter);

        this.snapHelper = new LinearSnapHelper();
        this.snapHelper.attachToRecyclerView(this.recyclerView);
        this.recyclerView.setOnFlingListener(this.snapHelper);

        // The top tab background, the play area and the card list stay hidden during the welcome
        // phase.
        this.tab_top_bg.setVisibility(View.INVISIBLE);

        Collections.shuffle(this.shuffleDeck);

        this.playLinear.setVisibility(View.INVISIBLE);
        this.recyclerView.setVisibility(View.INVISIBLE);
        this.svgaLoader = new SvgaLoader(this);
        this.svgaLoader.load("welcome_dj.svga", new JackpotImageCallback(this,3));
        // The welcome phase is a LotteryPhaseTimer in mode 0; room events 201 and 202 can finish
        // it early.
        this.initialTimer = new LotteryPhaseTimer(this,welcomeDurationMs,0).start();
        this.aboutBtn.setOnClickListener(new DreamLotteryClickListener(this, 0));
        this.gameListButton.setOnClickListener(new DreamLotteryClickListener(this, 1));
        this.comfirm_choose.setOnClickListener(new DreamLotteryClickListener(this, 2));
        ((LotteryPresenter) presenter).loadWheelPoolDetail(this.tokenRequest);
        ((LotteryPresenter) presenter).loadWheelMemberList();

        this.exitBtn.setOnClickListener(new DreamLotteryClickListener(this, 3));
        this.select1.setOnClickListener(new DreamLotteryClickListener(this, 4));

        this.collapseBtn.setOnClickListener(new DreamLotteryClickListener(this, 5));
        this.playerRecyclerview.setOnTouchListener(new LotteryTouchListener(0,this));
    }

    /**
     * Only while playerListExpanded is true, animates the player panel from a quarter to half of
     * its current height over 500 ms through PlayerPanelAnimationListener in mode 2; for a panel
     * 800 px high that is 200 to 400. It then clears the flag.
     */
    public final void expandPlayerList() {
        if (this.playerListExpanded) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(this.playerLinear.getHeight() / 4, this.playerLinear.getHeight() / 2);
            valueAnimator.addUpdateListener(new PlayerPanelAnimationListener(this,2));
            valueAnimator.setDuration(500L);
            valueAnimator.start();
            this.playerListExpanded = false;
        }
    }

    /**
     * On code 0 the user becomes a player: the codes are hidden, the betting phase opens and
     * spinTimer is cancelled, so that timer must already exist. On any other code the server
     * message is shown, the cards are disabled, and the about and game-list buttons are rebound to
     * handler modes 6 and 7.
     */
    public final void onJoinResult(ActionRequest response) {
        int statusCode = response.getCode();
        if (statusCode == 0) {
            this.inGame = true;
            if (this.playerAdapter != null) {
                this.playerAdapter.showCode = false;
            }
            startRoundUi();
            this.spinTimer.cancel();
        } else {
            this.inGame = false;
            this.resultPending = false;

            DialogUtil.showMessage(response.getMsg());
            this.recyclerView.setClickable(false);
            aboutBtn.setOnClickListener(new DreamLotteryClickListener(this, 6));
            gameListButton.setOnClickListener(new DreamLotteryClickListener(this, 7));
        }
    }

    /**
     * Copies recyclerEnabled into the card list's scroll flag and shows recyclerDisabler while
     * disabled, setting it to GONE when enabled.
     */
    public final void updateRecyclerState() {
        if (this.recyclerView != null) {
            this.recyclerView.scrollEnabled = this.recyclerEnabled;
            if (!this.recyclerEnabled) {
                this.recyclerDisabler.setVisibility(View.VISIBLE);
            } else {
                this.recyclerDisabler.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With no game running and no result pending, the user leaves the wheel at once through
     * exitWheel. Otherwise a centred confirm popup with 0.7 dimming is shown over the game layout,
     * and its two buttons are handled by WatcherDialogClickListener in modes 0 and 1.
     */
    public final void handleBackPressed() {
        if(!this.inGame&&!this.resultPending){
            //执行loadUserInfo
            ((LotteryPresenter) presenter).exitWheel();
            return;
        }

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dream_dialog_exit, null);
        AudioSinkDelegate builder = new AudioSinkDelegate(this);
        //绑定自定义弹窗View
        builder.setAnchorView(dialogView);
        builder.enableDimming();
        builder.setDimAmount(0.7f);
        PopupWindow2 buildPopup = builder.buildPopup();
        buildPopup.showAtGravity(this.layout, Gravity.CENTER);

        //设置关闭事件
        dialogView.findViewById(R.id.exitContinue).setOnClickListener(new WatcherDialogClickListener(this,buildPopup,0));
        //设置确认事件
        dialogView.findViewById(R.id.exitGiveUp).setOnClickListener(new WatcherDialogClickListener(this,buildPopup,1));
    }

    /**
     * Tears down everything the screen started: the bet, result, spin and welcome timers, the pool
     * task and its Timer thread, the IM group, the sound pool and the music player. The player's
     * fields are reset to defaults so a later screen starts from a clean state. super.onDestroy
     * runs last.
     */
    @Override
    public final void onDestroy() {
        cancelBetCountdown();

        String roomId = wheelGroupId;
        if (groupManager == null) {
            groupManager = new GroupJoiner();
        }
        groupManager.quitGroup(roomId);

        if (this.betCountdownTimer != null) {
            this.betCountdownTimer.cancel();
            this.betCountdownTimer = null;
        }
        if (this.resultTimer != null) {
            this.resultTimer.cancel();
            this.resultTimer = null;
        }
        if (this.scheduledTask != null) {
            this.scheduledTask.cancel();
            this.scheduledTask = null;
        }
        if (this.poolTimer != null) {
            this.poolTimer.cancel();
            this.poolTimer = null;
        }
        if (this.spinTimer != null) {
            this.spinTimer.cancel();
            this.spinTimer = null;
        }
        if (this.initialTimer != null) {
            this.initialTimer.cancel();
            this.initialTimer = null;
        }

        if (this.soundPool != null) {
            this.soundPool.release();
            this.soundPool = null;
        }
        BgMusicPlayer musicPlayer = this.bgMusicPlayer;
        if (musicPlayer != null) {
            MediaPlayer mediaPlayer = musicPlayer.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            musicPlayer.leftVolume = 0.5F;
            musicPlayer.rightVolume = 0.5F;
            musicPlayer.mediaPlayer = null;
            musicPlayer.paused = false;
            musicPlayer.currentFile = null;
            this.bgMusicPlayer = null;
        }

        this.cardAdapter=null;
        super.onDestroy();
    }

    /**
     * Only the first press of back (repeat count 0) is consumed and routed to handleBackPressed;
     * repeats and other keys go to the default handling.
     */
    @Override
    public final boolean onKeyDown(final int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            handleBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pauses the music only if it is playing, and records that in paused so onResume restarts only
     * what was paused here.
     */
    @Override
    public final void onPause() {
        super.onPause();
        BgMusicPlayer musicPlayer = this.bgMusicPlayer;
        MediaPlayer mediaPlayer = musicPlayer.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            musicPlayer.mediaPlayer.pause();
            musicPlayer.paused = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        BgMusicPlayer musicPlayer = this.bgMusicPlayer;
        MediaPlayer mediaPlayer = musicPlayer.mediaPlayer;
        if (mediaPlayer != null && musicPlayer.paused) {
            mediaPlayer.start();
            musicPlayer.paused = false;
        }
    }

    /**
     * Shows the rules in a centred dialog. Clearing FLAG_DIM_BEHIND keeps the screen behind it
     * undimmed, and the description is rendered from HTML in a scrollable text view.
     */
    public final void showRuleDialog() {


        final Dialog dialog = new Dialog(this, R.style.tDialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND ;
        window.setAttributes(params);
        dialog.setContentView(R.layout.home_dialog);


        dialog.findViewById(R.id.closeDialog).setOnClickListener(new DismissClickListener(dialog,0));

        TextView ruleContent = dialog.findViewById(R.id.rule_content);
        ruleContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        ruleContent.setText(Html.fromHtml(wheelInfo.getData().getDesc()));
        dialog.show();
    }


}
