/*
 * Hosts a vertically paged list of live rooms, each page showing one room's video, chat, gift
 * effects and lottery widgets. initData reads the room list from the intent into a RecyclerView
 * paged by ViewPagerLayoutManager, and enterRoom binds the current page's views, builds a fresh
 * ExoPlayer and effect views, then calls restoreRoom to request the room's data. Presenter
 * callbacks such as onRoomInfo fill the views, start the draw countdown and check paid rooms,
 * while IM messages arrive through EventBus as MessageBean and are dispatched by type. Switching
 * rooms runs leaveRoom then enterRoom, and both keep RoomCache.room, RoomState.currentRoom and
 * GlUtil.logger set or cleared together. onDestroy quits the IM group, disposes the player and
 * cancels both timers.
 */
package com.quanelin.myframe.ui.activity.room;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.cy.tablayoutniubility.TabLayoutScroll;
import com.fanwe.library.view.CircleImageView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.Gson;
import com.quanelin.dialog.OpenGuardDialog;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.BaseResponseBean;
import com.quanelin.myframe.bean.parme.RoomInfoRequest;
import com.quanelin.myframe.ui.widget.ClearScreenLayout;
import com.quanelin.myframe.ui.widget.room.MarqueeTextView;
import com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager.ViewPagerLayoutManager;
import com.quanelin.myframe.view.SlideButton;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

import ru.oleg543.utils.Window;

import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import app.dialog.AppDialog;
import app.common.KeyboardHidingDialog;
import app.ui.common.MessageDispatcher;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import app.image.Subscribe;

import app.image.request.u8b1_2;

import ui.lottery.RoomMainAdapter;
import alert.AlertUtil;
import app.mvp.BaseMvpActivity;
import app.bean.AccountInfoResponse;
import app.bean.BetResultRsp;
import app.bean.ClassifyItem;
import app.bean.ClassifyListRsp;
import app.model.CountdownResponse;
import bean.FocusResponse;
import bean.GameInfoResponse;
import bean.GameResultResponse;
import app.bean.H5Plugin;
import app.bean.RoomInfo;
import bean.RoomNoticeResponse;
import app.bean.RoomResponse;
import app.bean.RoomTimeInfo;
import cache.RoomCache;
import app.room.state.RoomState;
import callback.RoomCallback;
import check.ObjectUtil;
import common.CommonPresenter;
import contract.LotteryView;
import app.view.BaseView;
import app.bean.GenericListRsp;
import app.bean.IssueInfoRsp;
import app.bean.LotteryIssueResponse;
import app.bean.PrizeConfigResponse;
import bean.BalanceEventArg;
import contract.RoomView;
import app.bean2.MessageBean;
import event.OpenGuardEvent;
import event.RoomIdEvent;
import event.SwitchRoomEvent;
import helper.HostCardHelper;
import app.ui.wrapper.MultiHolder;
import im.GroupManager;
import chat.LiveFeeInfo;
import json.GsonHolder;
import json.JsonConverter;
import listener.RoomMainHandler;
import listener.RoomTouchListener;
import log.LogUtil;
import app.live.message.ActionMessage;
import app.live.message.BaseMessage;
import message.GiftBulletinMessage;
import app.live.message.GiftMessage;
import app.live.message.InfoMessage;
import app.live.message.LotteryOrder;
import message.LotteryMessage;
import message.LuckyDrawMessage;
import message.PopMessage;
import message.VoteMessage;
import message.WinBulletinMessage;
import model.CategoryResponse;
import model.GameUrlResponse;
import app.bean.LivePayRsp;
import bean.GameItem;
import bean.FollowListResponse;
import model.ReportResponse;
import app.bean2.RoomBean;
import app.bean2.UserBean;
import app.model.UserInfo;
import app.live.message.BetInfo;
import model.UserInfoResponse;
import model.VideoList;
import app.mvp.MvpView;
import player.PlayerCallback;
import player.RoomPlayerListener;
import app.presenter5.MainPresenter;
import app.presenter5.RecordPresenter;
import app.request.BetOrderRequest;
import app.request.IdRequest;
import request.RoomIdRequest;
import room.CopyClickListener;
import app.room.callback.RoomActionListener;
import room.RoomClickListener;
import app.room.callback.RoomDismissListener;
import room.RoomDrawerListener;
import app.room.callback.RoomJoinCallback;
import app.room.callback.RoomMainRunnable;
import app.room.callback.RoomTabAdapter;
import app.room.callback.RoomTimerTask;
import app.telteria.TelteriaPokerLotteryDialog;
import app.telteria.LotteryRoomDialog;
import app.telteria.RoomCountdown;
import app.telteria.RoomLotteryDialog;
import app.telteria.RoomWebViewDialog;
import app.room.view.BulletinView;
import roomview.EnterEffectView;
import roomview.GiftComboView;
import roomview.GuardEffectView;
import app.room.view.LotteryOpenView;
import roomview.LuckyEffectView;
import roomview.NobleCarView;
import app.room.view.PopMsgView;
import roomview.RankingEffectView;
import app.room.view.RoomMessageView;
import com.quanelin.myframe.ui.widget.room.RoomLargeGiftSVGAView;
import app.room.view.RoomTaskRunnable;
import app.room.view.GiftPlayLayout;
import app.handler.DelayHandler;
import storage.DelayedTask;
import storage.SpUtil;
import tab.TabMediator;
import tab.TabPagerAdapter;
import task.BulletinRunnable;
import throttle.TimeGuard;
import time.TimeUtil;
import turntable.TurntablePresenter;
import app.dalletec.UserManager;
import util.ImageSource;
import util.ViewUtil;
import app.chip.dialog.ChipDialog;
import widget.SlideDirection;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Implements several presenter view contracts so that MainPresenter, CommonPresenter,
 * RecordPresenter and TurntablePresenter can all report back to this one instance; the many public
 * fields are reassigned per room, so a reader must check whether enterRoom has run before relying
 * on any of them.
 */
public class RoomMainActivity extends BaseMvpActivity implements RoomView, MvpView, LotteryView, PlayerCallback, RoomCallback, BaseView {
    /**
     * Static, so it outlives this activity instance; showLotteryDialog builds it only while it is
     * null, so later calls reuse the first dialog and the URL it was built with.
     */
    public static RoomWebViewDialog lotteryDialog;
    /**
     * Set in enterRoom from the current page; leaveRoom clears its ignoreViews list, so the next
     * room starts with nothing kept visible on clear-screen.
     */
    public static ClearScreenLayout clearScreenLayout;
    /**
     * Replaced on every showGiftDialog call; being static, it stays reachable after the activity
     * is gone.
     */
    public static LotteryRoomDialog giftDialog;
    /**
     * Created in initData and read in enterRoom to find the current page's item view by position.
     */
    public static ViewPagerLayoutManager viewPagerLayoutManager;

    /**
     * The ButterKnife bindings below are set by the base activity's binding step; initData also
     * looks up ll_room, the pager and the tab layout again with findViewById.
     */
    @BindView(R.id.ll_room)
    LinearLayout ll_room;

    @BindView(R.id.ditu)
    RecyclerView mRecycler;

    @BindView(R.id.roomDrawalLayout)
    public DrawerLayout roomDrawalLayout;

    @BindView(R.id.tablayout)
    TabLayoutScroll tablayout;

    @BindView(R.id.view_pager2)
    ViewPager2 view_pager2;

    /**
     * The view fields from here on are mostly looked up from the current page's item view in
     * enterRoom, so after a switch they point at the newest page and are null until the first
     * enterRoom finds its page.
     */
    public TextView sendMsgText;
    public FrameLayout giftBulletinLayout;
    public RelativeLayout roomContentLayout;
    public RoomMessageView chatView;
    public LinearLayout zuoqiLottyLayout;
    public BulletinView guardChatView;
    public NobleCarView nobleCarView;
    public BetOrderRequest userHolder;
    public RoomLargeGiftSVGAView giftGifView;
    public RelativeLayout zhishiLayout;
    public TextView downSpeedText;
    public LinearLayout depositLayout;
    /**
     * Mirrors the "ifopen" preference and the slide button; while true, an entering viewer's car
     * animation is skipped in message type 107.
     */
    public boolean ifOpen;
    public GuardEffectView guardEffectView;
    /**
     * Pool of five threads made in initData; enterRoom schedules a RoomMainRunnable on it, so that
     * runnable does not run on the main thread.
     */
    public ScheduledExecutorService executor;
    public LinearLayout viewerGenerator;
    public SlideButton liveSlideButton;
    public FrameLayout giftGifLayout;
    public LinearLayout turntableLottyLayout;
    /**
     * The player listener; initPlayer creates a new one per player and disposePlayer removes it
     * before the player is released.
     */
    public RoomPlayerListener vipHolder2;
    public LinearLayout msgLayout;
    public PopMsgView popMsgView;
    public JsonConverter jsonConverter;
    public FrameLayout giftLayoutFrame;
    //倒数计时器
    public RoomCountdown countDownTimer;
    /**
     * Attached to this view in initData; onRoomInfo resets it through refreshTurntableLottery when
     * a third H5 plugin exists.
     */
    public TurntablePresenter viewPagerHelper;
    public ImageView giftImage;
    public StyledPlayerView videoView;
    public GiftPlayLayout sendGiftLayout;
    public FrameLayout carsLayout;
    public Player player;
    public ImageView headImage;
    public RoomMainAdapter adapter;
    public ImageView zuoqiLottyImage;
    public GiftComboView giftComboView;
    public ImageView gameImage;
    public LinearLayout moreRoomLayout;
    /**
     * Raw list holding either pageList itself (onClassifyList) or the category response's data
     * (onCategory), whichever came last.
     */
    public List tabData;
    public FrameLayout guardLayout;
    public LinearLayout ticketLayout;
    public TextView zuoqiLottyNameText;
    public TextView ticketText;
    public FrameLayout joinInLayout;
    public FrameLayout rankingLayoutFrame;
    public LotteryOpenView lotteryOpenView;
    public ImageView lotteryImage;
    public TelteriaPokerLotteryDialog lotteryGameDialog;
    public RelativeLayout viewLayout;
    public ImageView followImage;
    public IdRequest idRequest;
    public ImageView plugInImage;
    public LinearLayout liveLottyLayout;
    public RankingEffectView rankingEffectView;
    public FrameLayout openLotteryLayout;
    public ImageView turntableLottyImage;
    /**
     * Bet start second of the room's first H5 plugin, copied in onRoomInfo when the room is live.
     */
    public int betBeginSec;
    public LinearLayout guardIconLayout;
    public RoomLotteryDialog openLotteryDialog;
    public IdRequest buyRequest;
    public ImageView guardImage;
    public TextView lottyTimeText;
    /**
     * Attached to this view in initData; its replies land in showLotteryIssue and the empty show*
     * callbacks below.
     */
    public RecordPresenter lotteryParams;
    public FrameLayout finishLayout;
    public EnterEffectView enterEffectView;
    public GifImageView buffGifView;
    public TextView turntableLottyNameText;
    public Timer countdownTimer2;
    public TextView followText;
    public MarqueeTextView marqueeText;
    public LuckyEffectView luckyEffectView;
    public RelativeLayout closeRoomLayout;
    public TextView guardNumText;
    /**
     * Created lazily by getImManager, so use that accessor rather than this field to join or quit
     * groups.
     */
    public GroupManager imManager;
    public TextView viewerNumText;
    public LinearLayout roomLottyLayout;
    /**
     * Last configuration seen in onConfigurationChanged; enterRoom reapplies it to the new page's
     * views, which start out in portrait layout.
     */
    public Configuration configuration;
    public BulletinView rankingLayoutView;
    public TextView videoTitleText;
    //自定义视图pop
    public OpenGuardDialog openGuardDialog;
    /**
     * Tab adapter returned by TabMediator.attach in initData; onClassifyList refills its data with
     * the same titles as the titles adapter.
     */
    public TabPagerAdapter pageTabs;
    public FrameLayout caipiaoLayoutFrame;
    public RoomTabAdapter titles;
    public BulletinView giftBulletinView;
    public FrameLayout popMsgLayout;
    public FrameLayout liveGiftPlayLayout;
    /**
     * Pay-preview task; payFeeCheck replaces it on each call and leaveRoom cancels the current
     * one.
     */
    public RoomTimerTask timerTaskHolder;
    /**
     * Used to compare a server timestamp in this same pattern with the current time;
     * SimpleDateFormat is not thread-safe, and its only shown use is in onRoomInfo.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Starts as an empty response and is replaced on each successful onRoomInfo; onResume,
     * onFollow and the message handlers read its data.
     */
    public RoomResponse roomInfo = new RoomResponse();
    /**
     * Index of the current room in records, taken from the "pos" extra; finishOrScrollNext moves
     * to position + 1.
     */
    public int position = 0;
    public int page = 1;
    /**
     * Category from the "cate" extra, -2 when absent; in onVideoList an empty page closes the
     * activity only when cate is 4.
     */
    public int cate = 0;
    /**
     * Reset to 1 on every enterRoom.
     */
    public int pendingTab = 1;
    /**
     * Reused buffer of drawn numbers passed to lotteryOpenView; each draw branch clears it before
     * filling it.
     */
    public final ArrayList<String> records2 = new ArrayList<>();
    /**
     * The room being entered; the intent's "record" replaces it in initData, and SwitchRoomEvent
     * and onSwitchRoom rewrite its id, stream, host name and group before enterRoom.
     */
    public RoomBean roomInfoHolder;
    /**
     * Host-card dialog shared by message type 20 and onHostCard; both build it only while it is
     * null, so one card shows at a time.
     */
    public AlertDialog lotteryLog;
    public AlertDialog ticketPopup;
    public AlertDialog betDialog;
    public AlertDialog noticeDialog;
    /**
     * One request object reused by restoreRoom, which only changes its id before each load.
     */
    public final RoomIdRequest roomIdRequest;
    /**
     * Highest vote count seen; gift, pop and vote messages raise it but never lower it, and
     * enterRoom does not reset it, so it carries over until onRoomInfo sets it again.
     */
    public double voteNumber;
    public int refreshCountTicks;
    /**
     * Schedules the pay-preview tasks; onDestroy cancels it and sets it to null, and a cancelled
     * Timer cannot schedule again.
     */
    public Timer timer;
    /**
     * Draw numbers stored for plugin 2001 by message act 4; they are shown only when the next act
     * 1 countdown arrives.
     */
    public List lotteryNumbers;
    /**
     * Latest draw result from message act 4 for the room's first plugin.
     */
    public LotteryOrder lotteryData;
    public DelayedTask delayedTask;
    public List<RoomBean> records;
    /**
     * Throttle shared by finishOrScrollNext and message types 200 and 104: when delay returns true
     * the caller gives up, so calls from one place affect the others.
     */
    public final TimeGuard timeGuard;
    /**
     * fdown of the first H5 plugin; for agent "7703" the countdown is derived from it.
     */
    public int fdown;
    /**
     * Titles kept in the same order as pageList; both are cleared and refilled together in
     * onClassifyList.
     */
    public final ArrayList<String> pageTitleList;
    public final ArrayList<ClassifyItem> pageList;
    public VideoList videoListBean;
    public HostCardHelper hostCardHelper;
    /**
     * Current user's id from initData; message type 20 shows a card only when its user id equals
     * this value.
     */
    public String userIdStr;
    public int vipLevel;
    /**
     * Balance from initData, refreshed in onRoomInfo; with vipLevel it decides whether a type-4
     * plugin shows the VIP icon.
     */
    public double totalAccount;
    /**
     * Platform id of the first game from onPlatformList; onGameUrl opens the web dialog only when
     * it is 9.
     */
    public int platformId;
    /**
     * One click listener set on every room button in enterRoom.
     */
    public final RoomMainHandler clickHandler;
    // Reached by the room's callbacks and dialogs: message 0 joins the room's IM group.
    public final Handler handler = new MessageDispatcher(this, android.os.Looper.getMainLooper(), 6);
    public app.dialog3.ConfirmDialog confirmDialog;
    public AppDialog joinFailDialog;
    public AppDialog followDialog;
    public AppDialog accusationDialog;
    public int joinRetryCount;
    public Dialog dialog;
    public Dialog bottomDialog;
    public Dialog popupDialog;
    public KeyboardHidingDialog keyboardDialog;

    /**
     * Runs before onCreate, so the helpers given this instance here (DelayedTask, RoomMainHandler)
     * get an activity whose views do not exist yet.
     */
    public RoomMainActivity() {
        new LotteryOrder();
        roomInfoHolder = new RoomBean();
        lotteryLog = null;
        ticketPopup = null;
        betDialog = null;
        noticeDialog = null;
        roomIdRequest = new RoomIdRequest();
        voteNumber = 0.0;
        refreshCountTicks = 0;
        timer = new Timer();
        lotteryNumbers = null;
        lotteryData = null;
        delayedTask = new DelayedTask(6, this);
        records = new ArrayList<>();
        timeGuard = new TimeGuard();
        fdown = 0;
        pageTitleList = new ArrayList<>();
        pageList = new ArrayList<>();
        videoListBean = new VideoList();
        hostCardHelper = null;
        userIdStr = "";
        vipLevel = 0;
        totalAccount = 0.0;
        platformId = 0;
        clickHandler = new RoomMainHandler(12, this);
    }

    /**
     * Undoes the landscape layout: both children get full width and a height of 0, and the message
     * area's sideways shift is removed; callers must have bound all three views, which enterRoom
     * checks first.
     */
    public final void setPortraitLayout() {
        // 设置垂直方向的线性布局
        viewerGenerator.setOrientation(LinearLayout.VERTICAL);
        roomContentLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        roomContentLayout.getLayoutParams().height = 0;

        msgLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        msgLayout.setTranslationX(0.0F);
        msgLayout.getLayoutParams().height = 0;
    }

    public final void adjustLayoutForOrientation(Configuration newConfig) {
        // 获取视图的LayoutParams对象
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) roomContentLayout.getLayoutParams();

        // 根据设备的方向调整视图的大小
        int orientation = newConfig.orientation;
        // In landscape the content and message areas sit side by side with width 0, and the
        // message area is pulled left by the content area's end margin, read from layoutParams
        // before any change; orientations other than landscape and portrait leave the layout as it
        // is.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 设置水平方向的线性布局
            viewerGenerator.setOrientation(LinearLayout.HORIZONTAL);
            roomContentLayout.getLayoutParams().width = 0;
            roomContentLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            msgLayout.getLayoutParams().width = 0;
            msgLayout.setTranslationX(-layoutParams.getMarginEnd());
            msgLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortraitLayout();
        }
    }

    /**
     * Keeps the new configuration so the next enterRoom can apply it to views it binds later.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        configuration = newConfig;
        adjustLayoutForOrientation(newConfig);
    }

    /**
     * The window feature and flags are set before super.onCreate, because requestWindowFeature
     * fails once a content view exists; FLAG_SECURE keeps the window out of screenshots and
     * non-secure displays.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // 设置全屏
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);

        Window.setFlags(getWindow(), WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 禁止截屏
        Window.addFlags(getWindow(), WindowManager.LayoutParams.FLAG_SECURE);

        // 设置屏幕常亮
        Window.setFlags(getWindow(), WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 调用父类的 onCreate 方法
        super.onCreate(savedInstanceState);
    }

    /**
     * Releases the five effect views through ViewUtil.release but leaves the fields set;
     * leaveRoom, the guard event and the room-closed message call it.
     */
    public final void clearTimers() {
        ViewUtil.release(enterEffectView);
        ViewUtil.release(guardEffectView);
        ViewUtil.release(giftComboView);
        ViewUtil.release(luckyEffectView);
        ViewUtil.release(rankingEffectView);
    }

    /**
     * Mutes the poker dialog while paused; when a player exists, RoomMainRunnable type 1, also
     * used when the live has ended, is run on the UI thread.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (lotteryGameDialog != null) {
            lotteryGameDialog.soundEnabled = false;
        }
        if (player != null) {
            runOnUiThread(new RoomMainRunnable(this, 1));
        }
    }

    /**
     * Coming back from the stopped state reloads the room data through restoreRoom.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        restoreRoom();
    }

    /**
     * Turns the poker dialog's sound back on and restores the guard icon: type 0 normal, 1 silver,
     * any other value gold.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (lotteryGameDialog != null) {
            lotteryGameDialog.soundEnabled = true;
        }
        //显示守护信息
        if (ObjectUtil.isNotEmpty(guardImage) && ObjectUtil.isNotEmpty(RoomCache.room)) {
            if (RoomCache.room.getGuardType() == 0) {
                guardImage.setImageResource(R.mipmap.ic_guard_normal);
            } else if (RoomCache.room.getGuardType() == 1) {
                guardImage.setImageResource(R.mipmap.ic_guard_silver);
            } else {
                guardImage.setImageResource(R.mipmap.ic_guard_gold);
            }
        }
        //未付费房间不恢复播放
        if (roomInfo.getData().getLive_in() == 1) {
            if (roomInfo.getData().getIs_live_pay() != 1 || roomInfo.getData().getIs_pay_over() != 0) {
                if (player != null) {
                    player.setPlayWhenReady(true);
                    player.prepare();
                }
            }
        }
    }

    /**
     * restoreRoom and initData cast presenter to MainPresenter, so it must stay that type.
     */
    @Override
    public final void initPresenter() {
        BaseMvpActivity.injectDependencies();
        presenter = new MainPresenter();
        mainPresenter = new CommonPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_room_main;
    }

    //关注
    @Override
    public final void onFollow(FocusResponse rsp) {
        // A non-zero code shows the server message and stops; otherwise has_focus true shows the
        // gray followed label, and false marks roomInfo as followed while showing the white follow
        // label.
        dismissLoading();
        if (rsp.getCode() != 0) {
            AlertUtil.show(rsp.getMsg());
            return;
        }
        if (rsp.getData().isHas_focus()) {
            followText.setTextColor(getResources().getColor(R.color.gray));
            followText.setText("已关注");
        } else {
            roomInfo.getData().setHas_focus(true);
            followText.setTextColor(getResources().getColor(R.color.white));
            followText.setText("关注");
        }
    }

    @Override
    public final void onUserInfoLoaded(UserInfoResponse rsp) {
    }

    @Override
    public final void onRoomLoadFailed() {
        dismissLoading();
    }

    @Override
    public final void onFollowFailed() {
        dismissLoading();
    }

    /**
     * Only the first game item is used: its platform id is kept for onGameUrl, and platform 9
     * triggers joinGame with that item's id through a new MainPresenter attached to this view,
     * whose reply reaches onGameUrl.
     */
    @Override
    public final void onPlatformList(FollowListResponse appInfoRsp) {
        Log.d("lottery-bug", "httpCallbacksports");

        dismissLoading();
        if (appInfoRsp != null && appInfoRsp.getCode() == 0) {
            List<GameItem> data = appInfoRsp.getData();
            platformId = data.get(0).getPlatform_id();
            MainPresenter lotteryPresenter = new MainPresenter();
            lotteryPresenter.attachView(this);
            if (data.get(0).getPlatform_id() == 9) {
                buyRequest = new IdRequest();
                buyRequest.setId(data.get(0).getId());
                lotteryPresenter.joinGame(buyRequest);
                showLoading();
            }
        }
    }

    /** Takes the room's gift animation view off the screen before a new one replaces it. */
    public final void releaseResources() {
        ViewUtil.release(giftGifView);
        // Clearing the field makes the next enterRoom build and attach a new
        // RoomLargeGiftSVGAView.
        giftGifView = null;
    }

    //停止并释放播放器
    public final void releasePlayer() {
        // A released player cannot be reused; this does not null the field, which disposePlayer
        // does, and initPlayer builds a new player.
        player.stop();
        player.clearMediaItems();
        player.release();
    }

    /**
     * Disposes any earlier player first, so one player and one listener exist at a time.
     */
    public final void initPlayer() {
        disposePlayer();
        vipHolder2 = new RoomPlayerListener(this);
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
        playerBuilder.setBandwidthMeter(bandwidthMeter);
        // 缓冲参数校验
        DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        // Buffer durations in ExoPlayer's order (min, max, for playback, after rebuffer): about 50
        // s kept ahead, playback starts after 2.5 s is buffered and resumes 5 s after a stall.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setAllocator(allocator)
                .setBufferDurationsMs(50000, 50000, 2500, 5000)
                .build();
        playerBuilder.setLoadControl(loadControl);
        player = playerBuilder.build();

        // The room's stream address arrives Base64-encoded and AES-encrypted; the key is the UTF-8
        // bytes of MyApplication.cipherIv, and AES accepts only 16, 24 or 32 bytes, otherwise init
        // throws.
        String nPlayFlv = roomInfoHolder.getNPlayFlv();
        String key = MyApplication.cipherIv;
        Uri uri = null;
        int playbackState = 2;
        String contentId;
        try {
            // 将URL字符串进行Base64解码
            byte[] decodedBytes = Base64.decode(nPlayFlv, Base64.DEFAULT);
            // 将AES密钥字符串转换为字节数组
            byte[] keyBytes = key.getBytes("UTF-8");
            // 使用AES算法对解码后的字节数组进行解密
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding"); // 使用ECB模式和PKCS5Padding填充方式
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            // 返回解密后的字符串
            if (decryptedBytes != null) {
                contentId = new String(decryptedBytes, "UTF-8");
            } else {
                contentId = null;
            }
        } catch (Exception e) {
            // Any failure here (bad Base64, wrong key length, bad padding) leaves contentId null.
            e.printStackTrace();
            contentId = null;
        }

        MediaItem.Builder itemBuilder = new MediaItem.Builder();
        // When decryption failed, uri is still null, so the media item is built without an
        // address.
        itemBuilder.setUri(contentId != null ? Uri.parse(contentId) : uri);
        MediaItem mediaItem = itemBuilder.build();
        videoView.setPlayer(player);
        // 缩放填满
        videoView.setResizeMode(4);

        // 设置播放源
        List<MediaItem> items = Collections.singletonList(mediaItem);
        player.setMediaItems(items);

        // 准备并开始播放
        player.seekToDefaultPosition();
        // For a live stream the default position is the live edge; the listener is added after
        // prepare, and disposePlayer removes it again.
        player.prepare();
        player.setPlayWhenReady(true);

        // 注册播放监听
        player.addListener(vipHolder2);
    }

    /**
     * Hides the room and stops on a non-zero code; otherwise the buff animation shows only while
     * wheelPoolMarkTimeout is later than now, compared in the dateFormat pattern so both sides
     * have whole seconds: one second ahead shows it, an empty or unparsable value hides it.
     */
    @Override
    public final void onRoomInfo(RoomResponse rsp) {
        dismissLoading();
        if (rsp.getCode() == 0) {
            String wheelPoolMarkTimeout = rsp.getData().getWheelPoolMarkTimeout();
            if (wheelPoolMarkTimeout.isEmpty()) {
                buffGifView.setVisibility(View.INVISIBLE);
            } else {
                DateFormat format = dateFormat;
                try {
                    Date date = format.parse(format.format(Calendar.getInstance().getTime()));
                    Boolean after = format.parse(wheelPoolMarkTimeout).after(date);
                    buffGifView.setVisibility(after.booleanValue() ? View.VISIBLE : View.INVISIBLE);
                    Log.d("CurrentTime", after.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                    buffGifView.setVisibility(View.INVISIBLE);
                }
            }

            //房间信息
            roomInfo = rsp;
            // These three references are set together here and cleared together in leaveRoom and
            // onDestroy, so other code reads the same room from any of them.
            RoomCache.room = rsp.getData();
            RoomState.currentRoom = RoomCache.room;
            app.json.codec.GlUtil.logger = RoomState.currentRoom;

            guardNumText.setText(rsp.getData().getGuard_number() + "人");
            if (rsp.getData().getLive_in() == 1) {
                // A live room is expected to carry at least one H5 plugin; the first one supplies
                // the bet start, icon, fdown and countdown.
                betBeginSec = roomInfo.getData().getH5Plugins().get(0).getBetBeginSec();
                //控件赋值
                ImageSource.loadImage(this, roomInfo.getData().getHead_image(), headImage, R.mipmap.ic_default_head, null);
                // The shown viewer count is watch_number times 7, so 12 viewers show as 84;
                // message type 107 later shows the message's count plus one without this factor.
                viewerNumText.setText("" + roomInfo.getData().getWatch_number() * 7);
                voteNumber = roomInfo.getData().getVote_number();

                ticketText.setText(Double.toString(voteNumber));
                followImage.setOnClickListener(new RoomClickListener(this, 1));
                // Agent "77mm" shows a fixed soccer icon instead of the plugin's own icon.
                if (MyApplication.agentName.equals("77mm")) {
                    Resources resources = getResources();
                    lotteryImage.setBackground(resources.getDrawable(R.mipmap.soccer_icon, null));
                } else {
                    ImageSource.loadImage(this, roomInfo.getData().getH5Plugins().get(0).getIcon(), lotteryImage, R.mipmap.game_bg1, null);
                }

                fdown = roomInfo.getData().getH5Plugins().get(0).getFdown();
                // Agent "7703" counts down locally: (fdown + 5) / 60 is integer minutes, e.g.
                // fdown 55 gives 1, passed to TimeUtil.secondsUntilNextSlot; other agents use the
                // server's cutDown. "7703" also ignores the IM and API countdowns.
                if (MyApplication.agentName.equals("7703")) {
                    setCountdown(TimeUtil.secondsUntilNextSlot((fdown + 5) / 60));
                } else {
                    setCountdown(roomInfo.getData().getH5Plugins().get(0).getCutDown());
                }

                if (RoomCache.room.getGuardType() == 0) {
                    guardImage.setImageResource(R.mipmap.ic_guard_normal);
                } else if (RoomCache.room.getGuardType() == 1) {
                    guardImage.setImageResource(R.mipmap.ic_guard_silver);
                } else {
                    guardImage.setImageResource(R.mipmap.ic_guard_gold);
                }
                //顶部集合
                List<H5Plugin> h5Plugins = roomInfo.getData().getH5Plugins();
                // VIP level and balance are read fresh here because they decide the icons below.
                vipLevel = UserManager.getInstance().getUserInfo().getVip();
                totalAccount = UserManager.getInstance().getUserInfo().getTotal_account();

                // Only plugins at index 1 and 2 are shown: index 1 fills the turntable slot, index
                // 2 the zuoqi slot and resets the turntable presenter. For type 4 the VIP icon is
                // used when the balance is above 0 or VIP level is above 1; VIP 1 with balance 0
                // gets the plugin icon, VIP 2 with balance 0 the VIP icon.
                if (h5Plugins.size() > 1) {
                    for (int i = 0; i < h5Plugins.size(); i++) {
                        if (i == 1) {

                            if (h5Plugins.get(1).getType() == 4) {
                                if (vipLevel == 1 && totalAccount > 0.0) {
                                    ImageSource.loadVipIcon(this, turntableLottyImage);
                                } else {
                                    if (totalAccount > 0.0) {
                                        ImageSource.loadVipIcon(this, turntableLottyImage);
                                    } else {
                                        if (vipLevel > 1) {
                                            ImageSource.loadVipIcon(this, turntableLottyImage);
                                        } else {
                                            ImageSource.loadImage(this, h5Plugins.get(i).getIcon(), turntableLottyImage, R.mipmap.game_bg1, null);
                                        }
                                    }
                                }
                            } else {
                                ImageSource.loadImage(this, h5Plugins.get(i).getIcon(), turntableLottyImage, R.mipmap.game_bg1, null);
                            }
                            turntableLottyLayout.setVisibility(View.VISIBLE);
                            turntableLottyNameText.setText(h5Plugins.get(i).getLotteryName());
                        } else if (i == 2) {
                            zuoqiLottyLayout.setVisibility(View.VISIBLE);
                            refreshTurntableLottery();
                            if (h5Plugins.get(2).getType() == 4) {
                                if (vipLevel == 1 && totalAccount > 0.0) {
                                    ImageSource.loadVipIcon(this, zuoqiLottyImage);
                                } else {
                                    if (totalAccount > 0.0) {
                                        ImageSource.loadVipIcon(this, zuoqiLottyImage);
                                    } else {
                                        if (vipLevel > 1) {
                                            ImageSource.loadVipIcon(this, zuoqiLottyImage);
                                        } else {
                                            ImageSource.loadIcon(this, h5Plugins.get(i).getIcon(), zuoqiLottyImage);
                                        }
                                    }
                                }
                            } else {
                                ImageSource.loadIcon(this, h5Plugins.get(i).getIcon(), zuoqiLottyImage);
                            }

                            zuoqiLottyNameText.setText(h5Plugins.get(i).getLotteryName());
                        }
                    }
                }

                // A paid room not yet paid for starts the preview timing in payFeeCheck.
                if (rsp.getData().getIs_live_pay() == 1 && rsp.getData().getIs_pay_over() == 0) {
                    payFeeCheck();
                }

            } else {
                // The live has ended: stop playback through the UI-thread runnable, then move to
                // the next room or close.
                AlertUtil.show("直播已结束");
                if (player != null) {
                    runOnUiThread(new RoomMainRunnable(this, 1));
                }
                finishOrScrollNext();
            }
        } else {
            AlertUtil.show(rsp.getMsg());
        }
    }

    /**
     * Releases effects, and on first use hides the chat and creates the guard dialog, which is
     * reused afterwards; its listener is replaced on every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(OpenGuardEvent event) {
        clearTimers();
        if (openGuardDialog == null) {
            if (chatView != null) {
                chatView.setVisibility(View.GONE);
            }
            openGuardDialog = new OpenGuardDialog();
        }
        OpenGuardDialog dialog = openGuardDialog;
        dialog.presenter = new RoomActionListener(this, 1);
        dialog.showDialog(getSupportFragmentManager(), openGuardDialog.getTag());
    }

    @Override
    public final void httpError(String message) {
        dismissLoading();
    }

    /**
     * IM messages on the main thread; they are dropped while finishing or before enterRoom has
     * built the chat and the room cache. Types 0, 1, 2, 40, 107 and act 2 of 101 must come from
     * the room's group, the rest are taken from any conversation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(MessageBean o) throws Exception {
        System.gc();
        if (isFinishing()) {
            return;
        }
        if (chatView == null || RoomCache.room == null) {
            return;
        }
        String group_id = RoomCache.room.getGroup_id();
        String conversation = o.msg.getConversationtPeer();
        switch (o.msg.getType()) {
            case 0: {
                if (!group_id.equals(conversation)) {
                    return;
                }
                // A sender with an agent set must belong to this app's agent; a sender with no
                // agent passes.
                if (!TextUtils.isEmpty(o.msg.getSender().getAgent())
                        && !o.msg.getSender().getAgent().equals(MyApplication.agentName)) {
                    return;
                }
                chatView.addMessage(o.msg);
            }
            break;
            case 1: {
                if (!group_id.equals(conversation)) {
                    return;
                }
                GiftMessage gift = (GiftMessage) o.msg;
                // The agent filter applies to gifts only when the sender is marked special.
                if (gift.getSender().getIs_special() == 1 && !TextUtils.isEmpty(o.msg.getSender().getAgent())
                        && !o.msg.getSender().getAgent().equals(MyApplication.agentName)) {
                    return;
                }
                chatView.addMessage(o.msg);
                GiftPlayLayout sendGift = sendGiftLayout;
                // Playable gifts join pendingGifts after taken ones are pruned; the stopped flag
                // is read under the scheduler's lock, and only when it is stopped is playback
                // restarted 200 ms later, otherwise the gift just waits in the queue.
                if (gift.canPlay()) {
                    // 移除已领取的礼物后加入队列
                    Iterator iterator = sendGift.pendingGifts.iterator();
                    while (iterator.hasNext()) {
                        if (((GiftMessage) iterator.next()).isTaked()) {
                            iterator.remove();
                        }
                    }
                    sendGift.pendingGifts.add(gift);
                    DelayHandler scheduler = sendGift.player;
                    boolean running;
                    synchronized (scheduler) {
                        running = !scheduler.stopped;
                    }
                    if (!running) {
                        sendGift.player.schedule(new u8b1_2(21, sendGift), 200L);
                    }
                }
                if (gift.isGif() || gift.isAnimatior()) {
                    giftGifView.play(gift);
                }
                // Keeps the larger count: current 120 and a message saying 100 leaves 120 on
                // screen.
                if (gift.getVote_number() > voteNumber) {
                    voteNumber = gift.getVote_number();
                }
                ticketText.setText(Double.toString(voteNumber));
            }
            break;
            case 2: {
                if (!group_id.equals(conversation)) {
                    return;
                }
                PopMessage popMessage = (PopMessage) o.msg;
                // Built on the first pop message and kept for later rooms, since leaveRoom does
                // not clear it.
                if (popMsgView == null) {
                    popMsgView = new PopMsgView(this);
                    popMsgLayout.addView(popMsgView);
                }
                popMsgView.setMessage(popMessage);
                chatView.addMessage(o.msg);
                if (popMessage.getVote_number() > voteNumber) {
                    voteNumber = popMessage.getVote_number();
                }
                ticketText.setText(Double.toString(voteNumber));
            }
            break;
            // The room was closed: release effects, scroll to the next room or finish, release the
            // player and close the ticket popup.
            case 7:
                clearTimers();
                finishOrScrollNext();
                releasePlayer();
                if (ticketPopup != null) {
                    ticketPopup.dismiss();
                    ticketPopup = null;
                }
                break;
            // A host card addressed to the current user opens a transparent-background dialog;
            // while lotteryLog is set, further cards are ignored.
            case 20:
                if (!TextUtils.isEmpty(userIdStr) && userIdStr.equals(o.msg.getUser_id())) {
                    BaseMessage cardMessage = o.msg;
                    if (lotteryLog == null) {
                        (lotteryLog = new AlertDialog.Builder(this).create()).getWindow()
                                .setBackgroundDrawable(new ColorDrawable(0));
                        // The window exists once create() has run, so its background can be set
                        // before show.
                        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_room_zhubo_card, null);
                        lotteryLog.setCancelable(false);
                        lotteryLog.setView(contentView);
                        lotteryLog.show();
                        CircleImageView hostHead = (CircleImageView) contentView.findViewById(R.id.img_user_zhubo);
                        TextView wechatTxt = (TextView) contentView.findViewById(R.id.tv_live_wechat_account);
                        View wechatClose = contentView.findViewById(R.id.rl_live_wechat_card_delete);
                        View wechatCopy = contentView.findViewById(R.id.tv_live_wechat_copy);
                        ImageSource.loadImage(this, cardMessage.getSender().getHead_img(), hostHead, 0, null);
                        wechatTxt.setText(cardMessage.getText());
                        wechatClose.setOnClickListener(new RoomClickListener(this, 2));
                        wechatCopy.setOnClickListener(new CopyClickListener(1, this, cardMessage));
                    }
                }
                break;
            // A fee change updates the room's live fee and reruns the preview timing.
            case 40: {
                if (!group_id.equals(conversation)) {
                    return;
                }
                LiveFeeInfo info = (LiveFeeInfo) o.msg;
                roomInfo.getData().setLive_fee(info.getLive_fee());
                payFeeCheck();
            }
            break;
            // Lucky-draw messages count only for this app's agent; when the winner is the current
            // user a draw dialog opens at most once per throttle window, otherwise the message is
            // queued in the guard bulletin.
            case 200: {
                LuckyDrawMessage luckyMessage = (LuckyDrawMessage) o.msg;
                String agent = luckyMessage.getSender().getAgent();
                if (ObjectUtil.isNotEmpty(agent) && agent.equals(MyApplication.agentName)) {
                    String userId = luckyMessage.getSender().getUser_id();
                    //只对本人弹出抽奖弹窗
                    if (userId.equals(UserManager.getInstance().getUserInfo().getId())) {
                        if (timeGuard.delay(5000L)) {
                            return;
                        }
                        String msg = luckyMessage.getData().getMsg();
                        ChipDialog chipDialog = new ChipDialog(this);
                        chipDialog.setCanceledOnTouchOutside(false);
                        chipDialog.message = msg;
                        chipDialog.title = "恭喜获得幸运奖池抽奖";
                        chipDialog.negativeText = "取消";
                        chipDialog.positiveText = "去抽奖";
                        chipDialog.hideButtons = false;
                        chipDialog.chipList = new MultiHolder(this, chipDialog, 16);
                        chipDialog.show();
                        return;
                    }
                    // A drain task is posted only when none is pending, so a burst of messages
                    // shares one run 2 seconds later.
                    guardChatView.pendingItems.add(luckyMessage);
                    if (guardChatView.pendingTask == null) {
                        RoomTaskRunnable task = new RoomTaskRunnable(0, guardChatView);
                        guardChatView.pendingTask = task;
                        guardChatView.handler.postDelayed(task, 2000L);
                    }
                }
            }
            break;
            // Same queueing as type 200, without the dialog for the current user.
            case 204: {
                String agent = o.msg.getSender().getAgent();
                if (ObjectUtil.isNotEmpty(agent) && agent.equals(MyApplication.agentName)) {
                    LuckyDrawMessage luckyMessage = (LuckyDrawMessage) o.msg;
                    guardChatView.pendingItems.add(luckyMessage);
                    if (guardChatView.pendingTask == null) {
                        RoomTaskRunnable task = new RoomTaskRunnable(0, guardChatView);
                        guardChatView.pendingTask = task;
                        guardChatView.handler.postDelayed(task, 2000L);
                    }
                }
            }
            break;
            //开奖信息
            case 101: {
                // Ignored until the room has at least one plugin; act 4 is a draw result, act 2 a
                // chat line and act 1 a new countdown, other acts are ignored.
                RoomInfo current = RoomCache.room;
                if (current == null || current.getH5Plugins().size() == 0) {
                    return;
                }
                ActionMessage action = (ActionMessage) o.msg;
                if (action.getAct() == 4) {
                    if (RoomCache.room.getH5Plugins().get(0).getId() == action.getData().getId()) {
                        lotteryData = action.getData();
                        LogUtil.logChunked("开奖号码===", lotteryData.getLotteryIssue() + "--" + lotteryData.getCode());
                        // Ids with remainder 4 insert "+" before the seventh number: seven codes a
                        // b c d e f g become a b c d e f + g, since the loop runs one step past
                        // the codes and index 7 reads codes[6].
                        if (lotteryData.getId() % 5 == 4) {
                            records2.clear();
                            String[] codes = lotteryData.getCode().split(" ");
                            for (int i = 0; i < codes.length + 1; i++) {
                                if (i == 6) {
                                    records2.add("+");
                                } else if (i == 7) {
                                    records2.add(codes[i - 1]);
                                } else {
                                    records2.add(codes[i]);
                                }
                            }
                            lotteryOpenView.showLotteryOpen(lotteryData, records2);
                        } else if (lotteryData.getId() % 5 == 2) {
                            records2.clear();
                            String[] codes = lotteryData.getCode().split(" ");
                            for (String code : codes) {
                                records2.add(code);
                            }
                            lotteryOpenView.showLotteryOpen(lotteryData, records2);
                        } else if (lotteryData.getId() == 2001) {
                            lotteryNumbers = Arrays.asList(lotteryData.getCode().split(" "));
                        } else {
                            records2.clear();
                            String[] codes = lotteryData.getCode().split(" ");
                            for (String code : codes) {
                                records2.add(code);
                            }
                            lotteryOpenView.showLotteryOpen(lotteryData, records2);
                        }
                    }
                    break;
                }
                if (action.getAct() == 2) {
                    if (!group_id.equals(conversation)) {
                        return;
                    }
                    chatView.addMessage(o.msg);
                    break;
                }
                if (action.getAct() != 1) {
                    break;
                }
                // A countdown for the room's first plugin restarts the timer unless the agent is
                // "7703"; for plugin 2001 the stored draw numbers are shown then, or nothing when
                // none arrived yet.
                RoomInfo latest = RoomCache.room;
                if (latest != null && latest.getH5Plugins().size() != 0) {
                    if (action.getData().getId() == RoomCache.room.getH5Plugins().get(0).getId()) {
                        if (MyApplication.agentName.equals("7703")) {
                            return;
                        }
                        setCountdown(action.getData().getCutDown());
                        LogUtil.logChunked("IM倒计时", "彩票外的倒计时===" + action.getData().getCutDown());

                        if (lotteryData != null && RoomCache.room.getH5Plugins().size() != 0
                                && RoomCache.room.getH5Plugins().get(0).getId() == 2001) {
                            if (lotteryNumbers == null) {
                                return;
                            }
                            lotteryOpenView.showLotteryOpen(lotteryData, lotteryNumbers);
                        }
                    }
                }
            }
            break;
            // Vote update, keeping the larger count as for gifts.
            case 102: {
                VoteMessage voteMessage = (VoteMessage) o.msg;
                if (voteMessage.getVote_number() > voteNumber) {
                    voteNumber = voteMessage.getVote_number();
                }
                ticketText.setText(Double.toString(voteNumber));
            }
            break;
            // Win bulletins without a nickname are dropped; others queue in the ranking bulletin
            // with one drain task posted 2 seconds later.
            case 103: {
                WinBulletinMessage winMessage = (WinBulletinMessage) o.msg;
                if (winMessage.getData().getNickName() == null || winMessage.getData().getNickName().equals("")) {
                    return;
                }
                BulletinView bulletinView = rankingLayoutView;
                bulletinView.pendingItems.add(winMessage);
                if (bulletinView.pendingTask == null) {
                    BulletinRunnable task = new BulletinRunnable(24, bulletinView);
                    bulletinView.pendingTask = task;
                    bulletinView.handler.postDelayed(task, 2000L);
                }
            }
            break;
            case 104: {
                GiftBulletinMessage bulletinMessage = (GiftBulletinMessage) o.msg;
                if (bulletinMessage.getData().getNickName() != null && !bulletinMessage.getData().getNickName().equals("")) {
                    BulletinView bulletinView = giftBulletinView;
                    bulletinView.pendingItems.add(bulletinMessage);
                    if (bulletinView.pendingTask == null) {
                        BulletinRunnable task = new BulletinRunnable(26, bulletinView);
                        bulletinView.pendingTask = task;
                        bulletinView.handler.postDelayed(task, 2000L);
                    }
                    // Arms the shared throttle and ignores its result, which can block the type
                    // 200 dialog or a repeated finish within 5 seconds.
                    timeGuard.delay(5000L);
                }
            }
            break;
            // Shows the message's guard count as a bare number, without the suffix onRoomInfo
            // adds.
            case 106: {
                GiftMessage guardMessage = (GiftMessage) o.msg;
                guardNumText.setText("" + guardMessage.getNum());
            }
            break;
            //进入直播间消息
            case 107: {
                if (!group_id.equals(conversation)) {
                    return;
                }
                InfoMessage enterMessage = (InfoMessage) o.msg;
                chatView.addMessage(o.msg);
                // The entering viewer adds one to the message's count, which is also stored in
                // roomInfo.
                int viewNumber = enterMessage.getWatch_number() + 1;
                viewerNumText.setText("" + viewNumber);
                roomInfo.getData().setWatch_number(viewNumber);
                if (ifOpen) {
                    return;
                }
                if (enterMessage.getSender() != null && "SampleViewer".equals(enterMessage.getSender().getNick_name())) {
                    System.out.print("tt");
                }
                //在直播间播放对应的座驾动画
                if (enterMessage.getSender() != null && !TextUtils.isEmpty(enterMessage.getNoble_car_url())) {
                    // The car animation plays only when the sender exists and has a car URL, and
                    // not while ifOpen is set.
                    nobleCarView.play(enterMessage);
                }
            }
            break;
            // Type 108 goes to the chat without the group check.
            case 108:
                chatView.addMessage(o.msg);
                break;
            default:
                break;
        }
    }

    /**
     * Schedules the pay-preview task: a stored entry for this room less than 30 minutes old fires
     * after 500 ms; an older entry is refreshed to now, saved under "payfee" and waits
     * livePayPreview seconds; with no entry the task also waits livePayPreview seconds but nothing
     * is stored.
     */
    public final void payFeeCheck() {
        int i = 0;
        timerTaskHolder = new RoomTimerTask(0, this);
        List<RoomTimeInfo> roomTimeInfos = UserManager.get().getRoomTimes();
        if (roomTimeInfos != null && roomTimeInfos.size() != 0) {
            boolean isOneNew = false;
            for (; i < roomTimeInfos.size(); i++) {
                System.out.println("tt");
                if (roomTimeInfos.get(i).getRoomId().equals("" + RoomCache.room.getRoom_id())) {//存在该房间
                    //获取当前时间  判断是否大于三十分钟
                    Date date = new Date(System.currentTimeMillis());
                    Date Dtime = new Date(roomTimeInfos.get(i).getTime());
                    // 1800000 ms is 30 minutes; an entry 10 minutes old ends the preview almost at
                    // once.
                    if (date.getTime() - Dtime.getTime() < 1800000L) {
                        timer.schedule(timerTaskHolder, 500L);
                    } else {
                        roomTimeInfos.get(i).setTime(System.currentTimeMillis());
                        Gson gson = GsonHolder.gson;
                        String json = gson != null ? gson.toJson(roomTimeInfos) : null;
                        SpUtil.getInstance().putString("payfee", json);
                        // livePayPreview is in seconds, so 60 becomes 60000 ms.
                        timer.schedule(timerTaskHolder, MyApplication.userInfo.getData().getLive_config().getLivePayPreview() * 1000);
                    }
                    isOneNew = true;
                }
            }
            if (isOneNew) {
                return;
            }
            timer.schedule(timerTaskHolder, MyApplication.userInfo.getData().getLive_config().getLivePayPreview() * 1000);
            return;
        }
        timer.schedule(timerTaskHolder, MyApplication.userInfo.getData().getLive_config().getLivePayPreview() * 1000);
    }

    /**
     * Reply to sendHostCard: the card text is the response data, shown in the same single
     * host-card dialog as message type 20; empty data and errors only show a toast.
     */
    @Override
    public final void onHostCard(BaseResponseBean rsp) {
        if (rsp.isSuccess()) {
            if (rsp.getData() != null && !rsp.getData().isEmpty()) {
                String json = rsp.getData();
                if (lotteryLog == null) {
                    android.view.Window window = (lotteryLog = new AlertDialog.Builder(this).create()).getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_room_zhubo_card, null);
                    lotteryLog.setCancelable(false);
                    lotteryLog.setView(contentView);
                    lotteryLog.show();
                    TextView wechatTxt = (TextView) contentView.findViewById(R.id.tv_live_wechat_account);
                    View wechatClose = contentView.findViewById(R.id.rl_live_wechat_card_delete);
                    View wechatCopy = contentView.findViewById(R.id.tv_live_wechat_copy);
                    wechatTxt.setText(json);
                    wechatClose.setOnClickListener(new RoomClickListener(this, 0));
                    wechatCopy.setOnClickListener(new CopyClickListener(0, this, json));
                }
            } else {
                showToast("主播未发送名片");
            }
        } else {
            showToast(rsp.getMsg());
        }
    }

    /**
     * Uses its own MainPresenter attached to the given activity, and needs RoomCache.room to be
     * set.
     */
    public static void sendHostCard(RoomMainActivity loadingView) {
        MainPresenter presenter1 = new MainPresenter();
        presenter1.attachView(loadingView);
        presenter1.loadHostCarte(new RoomInfoRequest(RoomCache.room.getRoom_id()));
        Log.d("HOSTCarte", "onClick: " + RoomCache.room.getRoom_id());
    }

    /**
     * The event's id must be numeric because Integer.parseInt throws otherwise; the old room is
     * left before the holder is rewritten and the new one entered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(SwitchRoomEvent event) {
        leaveRoom();
        String id = event.id;
        String nPlayFlv = event.nPlayFlv;
        String hostName = event.hostName;
        String group_id = event.group_id;
        roomInfoHolder.setId(Integer.parseInt(id));
        roomInfoHolder.setNPlayFlv(nPlayFlv);
        roomInfoHolder.setHostName(hostName);
        roomInfoHolder.setGroupId(group_id);
        enterRoom();
    }

    /**
     * Id 0 is ignored; otherwise the room is requested through a new MainPresenter attached to
     * this view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(RoomIdEvent event) {
        int id = event.id;
        MainPresenter switchPresenter = new MainPresenter();
        switchPresenter.attachView(this);
        RoomIdRequest request = new RoomIdRequest();
        if (id != 0) {
            try {
                request.setId(id);
                switchPresenter.loadSimpleVideo(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Quits the entry room's group, disposes the player and cancels the countdown and timer, then
     * clears views and the shared room references so nothing keeps the old room.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (roomInfoHolder != null) {
            getImManager().quitGroup(roomInfoHolder.getGroupId());
        }
        disposePlayer();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        hostCardHelper = null;
        videoView = null;
        guardEffectView = null;
        rankingEffectView = null;
        popMsgView = null;
        enterEffectView = null;
        giftComboView = null;
        sendGiftLayout = null;
        giftGifView = null;
        luckyEffectView = null;
        nobleCarView = null;
        rankingLayoutView = null;
        giftBulletinView = null;
        lotteryOpenView = null;
        RoomCache.room = null;
        RoomState.currentRoom = null;
        app.json.codec.GlUtil.logger = RoomState.currentRoom;
        System.gc();
        delayedTask = null;
    }

    //房间状态判断 动画展示等
    public final void enterRoom() {
        // Resets the previous page's layout to portrait, then puts a fresh RoomInfo into the
        // shared cache before any reply arrives.
        if (roomContentLayout != null && msgLayout != null && viewerGenerator != null) {
            setPortraitLayout();
        }

        RoomCache.room = new RoomInfo();
        RoomState.currentRoom = RoomCache.room;
        app.json.codec.GlUtil.logger = RoomState.currentRoom;

        // Runs RoomMainRunnable type 3 on an executor thread one second later.
        executor.schedule(new RoomMainRunnable(this, 3), 1L, TimeUnit.SECONDS);

        dismissLoading();
        // Null when the page at position is not laid out yet; the method then returns before the
        // views and the player are set up.
        View itemView = viewPagerLayoutManager.findViewByPosition(position);
        //加载观播View
        if (itemView == null) {
            return;
        }

        //设置房间结束后布局
        finishLayout = itemView.findViewById(R.id.fl_room_finish);

        // Without the clear-screen layout the page is not bound.
        ClearScreenLayout layout = itemView.findViewById(R.id.layoutClear);
        clearScreenLayout = layout;
        if (layout == null) {
            return;
        }
        //房间内滑动左侧弹窗
        layout.setSlideDirection(SlideDirection.RIGHT);
        viewLayout = itemView.findViewById(R.id.ll_view);
        roomContentLayout = itemView.findViewById(R.id.flRelative);

        if (viewLayout == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(viewLayout.getWindowToken(), 0);
        // 清屏时保留的视图
        ArrayList ignoreViews = clearScreenLayout.ignoreViews;
        // The contains check stops viewLayout being added twice when the same page is entered
        // again.
        if (!ignoreViews.contains(viewLayout)) {
            ignoreViews.add(viewLayout);
        }
        viewLayout.setOnTouchListener(new RoomTouchListener(4, this));
        // The zhishi view is shown when "isused" is true or missing; this method does not hide it
        // otherwise.
        boolean is_use_yun_shi = SpUtil.getInstance().getBoolean("isused", true);
        zhishiLayout = itemView.findViewById(R.id.rl_zhishi);
        if (is_use_yun_shi) {
            zhishiLayout.setVisibility(View.VISIBLE);
        }
        zhishiLayout.setOnClickListener(clickHandler);
        videoView = itemView.findViewById(R.id.roomVideoView);
        buffGifView = itemView.findViewById(R.id.buffGifView);
        turntableLottyLayout = itemView.findViewById(R.id.fl_turntable_lotty);
        liveSlideButton = itemView.findViewById(R.id.sl_live);
        turntableLottyLayout.setVisibility(View.GONE);
        zuoqiLottyLayout = itemView.findViewById(R.id.fl_zuoqi_lotty);
        zuoqiLottyLayout.setVisibility(View.GONE);
        depositLayout = itemView.findViewById(R.id.fl_deposit);
        headImage = itemView.findViewById(R.id.iv_head_image);
        ticketLayout = itemView.findViewById(R.id.ll_ticket);
        videoTitleText = itemView.findViewById(R.id.tv_video_title);
        viewerNumText = itemView.findViewById(R.id.tv_viewer_number);
        ticketText = itemView.findViewById(R.id.tv_ticket);
        guardIconLayout = itemView.findViewById(R.id.ll_guard);
        moreRoomLayout = itemView.findViewById(R.id.ll_more_room);
        roomLottyLayout = itemView.findViewById(R.id.ll_room_lotty);
        lottyTimeText = itemView.findViewById(R.id.tv_lotty_time);
        guardNumText = itemView.findViewById(R.id.tv_guard_num);
        guardImage = itemView.findViewById(R.id.iv_room_guard);
        downSpeedText = itemView.findViewById(R.id.tv_down_speed);
        turntableLottyImage = itemView.findViewById(R.id.iv_turntable_lotty);
        zuoqiLottyImage = itemView.findViewById(R.id.iv_zuoqi_lotty);
        turntableLottyNameText = itemView.findViewById(R.id.tv_turntable_lotty_name);
        zuoqiLottyNameText = itemView.findViewById(R.id.tv_zuoqi_lotty_name);

        rankingLayoutFrame = itemView.findViewById(R.id.fl_room_ranking);
        joinInLayout = itemView.findViewById(R.id.fl_room_join_in);
        giftLayoutFrame = itemView.findViewById(R.id.fl_room_gift);
        gameImage = itemView.findViewById(R.id.iv_room_game);
        msgLayout = itemView.findViewById(R.id.fl_room_msg);

        FrameLayout sendMsgLayout = itemView.findViewById(R.id.fl_room_send_msg);
        liveGiftPlayLayout = itemView.findViewById(R.id.fl_live_gift_play);
        giftGifLayout = itemView.findViewById(R.id.fl_live_gift_gif);
        guardLayout = itemView.findViewById(R.id.fl_live_guard);
        FrameLayout lotteryLayout = itemView.findViewById(R.id.fl_lottery);
        carsLayout = itemView.findViewById(R.id.fl_live_cars);
        caipiaoLayoutFrame = itemView.findViewById(R.id.fl_room_caipiao_zj);
        giftBulletinLayout = itemView.findViewById(R.id.fl_room_gift_bulletin);
        openLotteryLayout = itemView.findViewById(R.id.fl_room_open_lottery);
        popMsgLayout = itemView.findViewById(R.id.fl_room_pop_msg);
        followImage = itemView.findViewById(R.id.tv_follow_gz);
        sendMsgText = itemView.findViewById(R.id.tv_send_msg);
        marqueeText = itemView.findViewById(R.id.marquee);
        giftImage = itemView.findViewById(R.id.iv_room_gift);
        plugInImage = itemView.findViewById(R.id.iv_room_plug_in);

        videoTitleText.setText(roomInfoHolder.getHostName());
        lotteryImage = itemView.findViewById(R.id.iv_lottery);
        liveLottyLayout = itemView.findViewById(R.id.ll_live_lotty);
        viewerGenerator = itemView.findViewById(R.id.viewerGenerator);
        closeRoomLayout = itemView.findViewById(R.id.view_close_room);

        viewLayout.setOnClickListener(clickHandler);
        closeRoomLayout.setOnClickListener(clickHandler);
        depositLayout.setOnClickListener(clickHandler);
        roomLottyLayout.setOnClickListener(clickHandler);
        ticketLayout.setOnClickListener(clickHandler);
        turntableLottyLayout.setOnClickListener(clickHandler);
        zuoqiLottyLayout.setOnClickListener(clickHandler);
        giftImage.setOnClickListener(clickHandler);
        gameImage.setOnClickListener(clickHandler);
        plugInImage.setOnClickListener(clickHandler);
        sendMsgText.setOnClickListener(clickHandler);
        guardIconLayout.setOnClickListener(clickHandler);
        lotteryImage.setOnClickListener(clickHandler);
        liveLottyLayout.setOnClickListener(clickHandler);
        moreRoomLayout.setOnClickListener(clickHandler);

        // Restores the slide button from the "ifopen" preference.
        ifOpen = SpUtil.getInstance().getBoolean("ifopen", false);
        liveSlideButton.setChecked(ifOpen);
        liveSlideButton.setOnCheckedListener(new RoomActionListener(this, 4));
        // Agent "77mm" hides the countdown text and the game button.
        if (MyApplication.agentName.equals("77mm")) {
            lottyTimeText.setVisibility(View.GONE);
            gameImage.setVisibility(View.GONE);
        } else {
            lottyTimeText.setVisibility(View.VISIBLE);
            gameImage.setVisibility(View.VISIBLE);
        }
        //将跑马灯数据从缓存中取出，显示到TextView
        bean.NoticeResponse data = MyApplication.instance.appLifecycle;
        // Each type 1 notice restarts the marquee, so with several the last one's text stays.
        if (data != null && data.getData() != null && data.getData().size() != 0) {
            for (bean.NoticeItem2 item : data.getData()) {
                if (item.getType() == 1) {
                    marqueeText.setText(item.getContent());
                    marqueeText.speed = 0;
                    marqueeText.running = true;
                    marqueeText.paused = true;
                    marqueeText.start();
                }
            }
        }

        // Must follow the videoView lookup above, since initPlayer attaches the player to it.
        initPlayer();
        if (!isFinishing()) {
            // The chat view is rebuilt on every entry; the effect views below are built only when
            // null, and leaveRoom clears most of them so each room gets new ones.
            chatView = new RoomMessageView(this, this);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The 90 dp top margin keeps the chat below the top of the room layout.
            lp.setMargins(0, ViewUtil.dp2px(90.0F), 0, 0);
            chatView.setLayoutParams(lp);
            msgLayout.removeAllViews(); // 移除容器中的所有子视图
            msgLayout.addView(chatView); // 添加新视图到容器
        }

        if (!isFinishing()) {
            if (sendGiftLayout == null) {
                sendGiftLayout = new GiftPlayLayout(this);
                liveGiftPlayLayout.removeAllViews(); // 移除容器中的所有子视图
                liveGiftPlayLayout.addView(sendGiftLayout); // 添加新视图到容器
            }
        }

        if (!isFinishing()) {
            if (giftGifView == null) {
                giftGifView = new RoomLargeGiftSVGAView(this, null);
                if (giftGifLayout != null) {
                    // Any error while clearing the container is swallowed so the gift view is
                    // still added.
                    if (giftGifLayout.getChildCount() != 0) {
                        try {
                            giftGifLayout.removeAllViews(); // 移除容器中的所有子视图
                        } catch (Exception e) {
                        }
                    }
                    giftGifLayout.addView(giftGifView); // 添加新视图到容器
                }
            }
        }

        if (!isFinishing()) {
            if (nobleCarView == null) {
                nobleCarView = new NobleCarView(this);
                carsLayout.removeAllViews(); // 移除容器中的所有子视图
                carsLayout.addView(nobleCarView); // 添加新视图到容器
            }
        }
        if (!isFinishing()) {
            if (rankingLayoutView == null) {
                rankingLayoutView = new BulletinView(this, 0);
                caipiaoLayoutFrame.removeAllViews(); // 移除容器中的所有子视图
                caipiaoLayoutFrame.addView(rankingLayoutView); // 添加新视图到容器
            }
        }

        if (!isFinishing()) {
            if (giftBulletinView == null) {
                giftBulletinView = new BulletinView(this, 1);
                giftBulletinLayout.removeAllViews(); // 移除容器中的所有子视图
                giftBulletinLayout.addView(giftBulletinView); // 添加新视图到容器
            }
        }

        if (!isFinishing()) {
            if (lotteryOpenView == null) {
                lotteryOpenView = new LotteryOpenView(this);
                openLotteryLayout.removeAllViews(); // 移除容器中的所有子视图
                openLotteryLayout.addView(lotteryOpenView); // 添加新视图到容器
            }
        }

        if (!isFinishing()) {
            if (guardChatView == null) {
                guardChatView = new BulletinView(this, 2);
                joinInLayout.removeAllViews(); // 移除容器中的所有子视图
                joinInLayout.addView(guardChatView); // 添加新视图到容器
            }
        }

        // Reapplies the last known orientation to the newly bound views.
        if (configuration != null) {
            adjustLayoutForOrientation(configuration);
        }

        // The viewer count resets to 0 until room info arrives, while the ticket count still shows
        // voteNumber.
        viewerNumText.setText("0");

        ticketText.setText("" + voteNumber);
        pendingTab = 1;
        // Requests the new room's data.
        restoreRoom();
    }

    //切换房间
    public final void finishOrScrollNext() {
        // Scrolls to the next room when there is one; on the last room, e.g. position 3 of 4, it
        // quits the group and finishes, with the 500 ms throttle stopping a second finish.
        if (isFinishing()) {
            return;
        }
        int nextPosition = position + 1;
        Log.d("addRoomViewerFinishView", nextPosition + " " + records.size());
        if (nextPosition < records.size()) {
            mRecycler.smoothScrollToPosition(nextPosition);
        } else {
            if (timeGuard.delay(500L)) {
                return;
            }

            if (RoomCache.room != null) {
                // 退群
                getImManager().quitGroup(RoomCache.room.getGroup_id());
            }
            finish();
        }
    }

    //开始倒计时
    public final void setCountdown(int api_cut_down) {
        // Only one countdown runs: both timers are cancelled first, then a new RoomCountdown
        // starts with the seconds turned into ms, e.g. 45 becomes 45000.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (countdownTimer2 != null) {
            countdownTimer2.cancel();
            countdownTimer2 = null;
        }
        (countDownTimer = new RoomCountdown(this, api_cut_down * 1000, 1)).start();
    }

    /**
     * Resets the turntable presenter's state for a room with a third plugin.
     */
    public final void refreshTurntableLottery() {
        viewPagerHelper.reset();
    }

    /**
     * Built only while the static field is null, so webUrl is used only on first use.
     */
    public final void showLotteryDialog(int actionId, String webUrl) {
        if (lotteryDialog == null) {
            (lotteryDialog = new RoomWebViewDialog(this, webUrl)).setOnDismissListener(new RoomDismissListener(this, 2));
        }
        lotteryDialog.show();
    }

    /**
     * A new dialog per call; the chat is hidden while it shows.
     */
    public final void showGiftDialog(int actionId, String icon, BetInfo data) {
        Log.d("lottery-bug", "DialogID:" + actionId);
        Log.d("lottery-bug", "icon:" + icon);
        (giftDialog = new LotteryRoomDialog(this, actionId, icon, data)).setOnDismissListener(new RoomDismissListener(this, 1));
        if (chatView != null) {
            chatView.setVisibility(View.INVISIBLE);
        }
        giftDialog.show();
    }

    /**
     * A new poker dialog per call; onPause and onResume turn its sound off and on.
     */
    public final void showPokerLotteryDialog(int actionId) {
        (lotteryGameDialog = new TelteriaPokerLotteryDialog(this, actionId)).setOnDismissListener(new RoomDismissListener(this, 3));
        if (chatView != null) {
            chatView.setVisibility(View.INVISIBLE);
        }
        lotteryGameDialog.show();
    }

    // 根据下载速度显示网络状态
    public final void showDownSpeed(int speed) {
        // Negative speed shows a white message, 0 red, 1 to 99 red with the speed, 100 to 299 the
        // main color and 300 or more green; for example 150 Kb/s shows in the main color.
        if (speed < 0) {
            downSpeedText.setText("\u2193 \u4e3b\u64ad\u6682\u65f6\u79bb\u5f00\u4e00\u4e0b,\u7a0d\u540e\u56de\u6765...");
            downSpeedText.setTextColor(getResources().getColor(R.color.white));
            return;
        }
        if (speed == 0) {
            downSpeedText.setText("\u2193 \u5f53\u524d\u65e0\u7f51\u7edc\uff0c\u8bf7\u786e\u8ba4\u60a8\u624b\u673a\u7f51\u7edc\u72b6\u6001\uff01");
            downSpeedText.setTextColor(getResources().getColor(R.color.red));
        } else if (speed < 100) {
            downSpeedText.setText("\u2193 \u60a8\u5f53\u524d\u7f51\u7edc\u5ef6\u65f6\u8f83\u9ad8\uff01" + speed + "Kb/s");
            downSpeedText.setTextColor(getResources().getColor(R.color.red));
        } else if (speed < 300) {
            downSpeedText.setText("\u2193 " + speed + "Kb/s");
            downSpeedText.setTextColor(getResources().getColor(R.color.res_main_color));
        } else {
            downSpeedText.setText("\u2193 " + speed + "Kb/s");
            downSpeedText.setTextColor(getResources().getColor(R.color.green));
        }
    }

    @Override
    public final void onGameInfo(GameInfoResponse rsp) {
    }

    @Override
    public final void onMessageSent() {
    }

    /**
     * Loads the room's video, live lottery list and game types with the shared request; the
     * loading shown here is dismissed by each callback.
     */
    public final void restoreRoom() {
        RoomBean bean = roomInfoHolder;
        if (bean != null) {
            int room_id = bean.getId();
            RoomIdRequest request = roomIdRequest;
            request.setId(room_id);
            ((MainPresenter) presenter).loadUserVideoAsync(request);
            ((MainPresenter) presenter).loadLiveLotteryList();
            ((MainPresenter) presenter).loadGameTypeList();
            showLoading();
        }
    }

    @Override
    public final void showMessage(String message) {
        showToast(message);
    }

    @Override
    public final void onRequestFailed() {
        dismissLoading();
    }

    /**
     * Lazily created so leaveRoom, onDestroy and finishOrScrollNext can quit groups before or
     * after setup.
     */
    public final GroupManager getImManager() {
        if (imManager == null) {
            imManager = new GroupManager();
        }
        return imManager;
    }

    // 离开房间
    public final void leaveRoom() {
        // Order matters: the group is quit while RoomCache.room still holds its id, timers and the
        // pay task are cancelled, the player is released, and most effect views are cleared before
        // the shared room references.
        clearTimers();
        RoomInfo current = RoomCache.room;
        if (current != null) {
            // 退群
            String group_id = current.getGroup_id();
            getImManager().quitGroup(group_id);
        }

        if (clearScreenLayout != null) {
            clearScreenLayout.ignoreViews.clear();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (timerTaskHolder != null) {
            timerTaskHolder.cancel();
            timerTaskHolder = null;
        }

        // Runs only when a player exists.
        if (player != null) {
            // The field keeps pointing at the released player until initPlayer disposes it.
            releasePlayer();
        }
        if (finishLayout != null) {
            finishLayout.removeAllViews();
        }

        guardEffectView = null;
        sendGiftLayout = null;
        giftGifView = null;
        nobleCarView = null;
        rankingLayoutView = null;
        giftBulletinView = null;
        lotteryOpenView = null;
        RoomCache.room = null;
        RoomState.currentRoom = null;
        app.json.codec.GlUtil.logger = RoomState.currentRoom;
    }

    @Override
    public final void initData() {
        // Reads the user, then the intent extras: "pos", "videoListBean", "record", "records",
        // "page" and "cate".
        UserInfo userInfo2 = UserManager.getInstance().getUserInfo();
        userIdStr = userInfo2.getId();
        vipLevel = userInfo2.getVip();
        totalAccount = userInfo2.getTotal_account();
        hostCardHelper = new HostCardHelper(this);
        (lotteryParams = new RecordPresenter()).attachView(this);
        userHolder = new BetOrderRequest();
        position = getIntent().getIntExtra("pos", 0);
        videoListBean = (VideoList) getIntent().getSerializableExtra("videoListBean");
        roomInfoHolder = (RoomBean) getIntent().getSerializableExtra("record");
        records = (List<RoomBean>) getIntent().getSerializableExtra("records");
        page = getIntent().getIntExtra("page", 1);
        cate = getIntent().getIntExtra("cate", -2);
        adapter = new RoomMainAdapter(this, records);
        // Paging is done by ViewPagerLayoutManager; scrollToPosition opens the list at the entry
        // room.
        viewPagerLayoutManager = new ViewPagerLayoutManager(this);
        mRecycler.setLayoutManager(viewPagerLayoutManager);

        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adapter);
        mRecycler.scrollToPosition(position);
        ViewPager2 viewPager2 = findViewById(R.id.view_pager2);
        // Swiping is turned off so the drawer's pages change only through the tabs.
        viewPager2.setUserInputEnabled(false);
        TabLayoutScroll tabLayout = findViewById(R.id.tablayout);
        ll_room = findViewById(R.id.ll_room);
        titles = new RoomTabAdapter(this, this, 0);

        // The same titles feed both titles and pageTabs, filled in onClassifyList.
        pageTabs = new TabMediator(tabLayout, viewPager2).attach(titles);
        roomDrawalLayout.setDrawerListener(new RoomDrawerListener(this));
        // Locked closed, so the drawer is not opened by a swipe.
        roomDrawalLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The drawer's tabs: the live categories (the Live tab's request), answered in onClassifyList.
        ((MainPresenter) presenter).loadClassifyList();
        // 启动定时任务
        executor = Executors.newScheduledThreadPool(5);
        // The layout manager reports page changes to RoomJoinCallback.
        viewPagerLayoutManager.roomListener = new RoomJoinCallback(this);
        (viewPagerHelper = new TurntablePresenter()).attachView(this);
    }

    @Override
    public final void onAccountInfo(AccountInfoResponse res) {
    }

    /**
     * After a room error, retries with RoomMainRunnable type 2 three seconds later unless
     * finishing.
     */
    @Override
    public final void onRoomError() {
        if (isFinishing()) {
            return;
        }
        dismissLoading();
        new Handler().postDelayed(new RoomMainRunnable(this, 2), 3000L);
    }

    @Override
    public final void onGameResult(GameResultResponse rsp) {
    }

    /**
     * Opens the web dialog with the returned URL only for platform 9, set in onPlatformList.
     */
    @Override
    public final void onGameUrl(GameUrlResponse rsp) {
        dismissLoading();
        if (rsp.getCode() == 0) {
            if (platformId == 9) {
                showLotteryDialog(0, rsp.getData());
            }
        } else {
            AlertUtil.show(rsp.getMsg());
        }
    }

    /**
     * Rebuilds the titles from the response, keeping both adapters in the same order as pageList;
     * the drawer's pages read their categories from tabData.
     */
    @Override
    public final void onClassifyList(ClassifyListRsp res) {
        // tabData becomes the same list object as pageList, so later clears of pageList change it
        // too; items A and B give titles [A, B] in both adapters.
        dismissLoading();
        pageList.clear();
        pageTitleList.clear();
        pageList.addAll(res.getData());
        tabData = pageList;
        for (int i = 0; i < pageList.size(); i++) {
            pageTitleList.add(pageList.get(i).getTitle());
        }
        titles.data.clear();
        titles.data.addAll(pageTitleList);
        titles.notifyDataSetChanged();
        pageTabs.data.clear();
        pageTabs.data.addAll(pageTitleList);
        pageTabs.notifyDataSetChanged();
    }

    /**
     * Replaces tabData with the category list, so it no longer points at pageList.
     */
    @Override
    public final void onCategory(CategoryResponse res) {
        dismissLoading();
        if (res.getCode() == 0) {
            tabData = res.getData();
        } else {
            AlertUtil.show(res.getMsg());
        }
    }

    //当前余额
    @Override
    public final void onTotalAccount(AccountInfoResponse res) {
        // Updates the cached user's balance; vipLevel and totalAccount here are refreshed only on
        // the next onRoomInfo.
        dismissLoading();
        if (res.getCode() == 0) {
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            userInfo.setTotal_account(res.getData().getTotal_account());
            UserManager.getInstance().setUserInfo(userInfo);
        }
    }

    /**
     * A successful payment rebuilds the player and marks the room paid; a failure closes the
     * activity.
     */
    @Override
    public final void onLivePay(LivePayRsp res) {
        dismissLoading();
        if (res.getCode() == 0) {
            initPlayer();
            RoomCache.room.setIs_pay_over(1);
            AlertUtil.show("支付成功");
        } else {
            finish();
            AlertUtil.show(res.getMsg());
        }
    }

    /**
     * Passes a successful bet result to the open lottery dialog when one is set.
     */
    @Override
    public final void onBetResult(BetResultRsp res) {
        dismissLoading();
        if (res.getCode() == 0) {
            if (openLotteryDialog != null) {
                openLotteryDialog.refresh(res);
            }
        }
    }

    @Override
    public final void onRequestFinished() {
        dismissLoading();
    }

    /**
     * Ignored for agent "7703", which counts down from fdown.
     */
    @Override
    public final void onCountdown(CountdownResponse roomTimeInfo) {
        if (roomTimeInfo.getCode() == 0) {
            if (MyApplication.agentName.equals("7703")) {
                return;
            }
            setCountdown(roomTimeInfo.getData().getCountdown());
        }
    }

    /** The lottery poll's reply (RoomTimerTask type 1): the next issue's countdown, which also ends the poll. */
    @Override
    public final void showLotteryIssue(LotteryIssueResponse response) {
        if (response.getCode() == 0) {
            setCountdown(response.getData().getCountdown());
        }
    }

    // The room's RecordPresenter only polls the issue (RoomTimerTask: loadLiveIssue), so the other
    // replies never reach the room; a failed poll (showError) is tried again on the poll's next tick.
    @Override
    public final void showIssueInfo(IssueInfoRsp response) {
    }

    @Override
    public final void showBetResult(BetResultRsp response) {
    }

    @Override
    public final void showList(GenericListRsp response) {
    }

    @Override
    public final void showBalance(BalanceEventArg response) {
    }

    @Override
    public final void showPrizeConfig(PrizeConfigResponse response) {
    }

    @Override
    public final void showError() {
    }

    /**
     * Sets the follow label from the focus state without changing roomInfo.
     */
    @Override
    public final void onFocusState(FocusResponse messageInfo) {
        if (messageInfo.getData().isHas_focus()) {
            followText.setText("已关注");
            followText.setTextColor(getResources().getColor(R.color.gray));
        } else {
            followText.setText("关注");
            followText.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public final void onRoomNotice(RoomNoticeResponse messageInfo) {
    }

    /**
     * An empty page closes the activity when cate is 4, else shows a message; otherwise rooms
     * already in records are dropped by id, e.g. records 1, 2, 3 with page 3, 4 adds only 4.
     */
    @Override
    public final void onVideoList(VideoList res) {
        dismissLoading();
        videoListBean = res;
        if (res.getData().getData().size() == 0) {
            if (cate == 4) {
                finish();
            } else {
                AlertUtil.show("最后一个直播了");
            }
        } else {
            if (res.getData().getData() != null && res.getData().getData().size() != 0) {
                List<RoomBean> data = res.getData().getData();
                ArrayList<RoomBean> newRecords = new ArrayList<>();

                for (RoomBean a : data) {
                    boolean exits = false;
                    for (RoomBean b : records) {
                        if (b.getId() == a.getId()) {
                            exits = true;
                        }
                    }
                    if (!exits) {
                        newRecords.add(a);
                    }
                }
                // The response list is rewritten in place to hold only the new rooms before being
                // appended.
                data.clear();
                data.addAll(newRecords);
                records.addAll(data);
                // RoomMainRunnable type 0 is posted after records has grown.
                new Handler().post(new RoomMainRunnable(this, 0));
            }
        }
    }

    /**
     * Switches rooms on success using the response's user id as the room id and marks the holder's
     * create type false.
     */
    @Override
    public final void onSwitchRoom(RoomResponse rsp) {
        if (rsp.getCode() == 0) {
            leaveRoom();
            String nPlayFlv = rsp.getData().getnPlayFlv();
            String hostName = rsp.getData().getHostName();
            String group_id = rsp.getData().getGroup_id();
            roomInfoHolder.setId(rsp.getData().getUserId());
            roomInfoHolder.setCreateType(false);
            roomInfoHolder.setNPlayFlv(nPlayFlv);
            roomInfoHolder.setHostName(hostName);
            roomInfoHolder.setGroupId(group_id);
            enterRoom();
        }
    }

    @Override
    public final void onFailure(String message) {
        dismissLoading();
        AlertUtil.show(message);
    }

    /**
     * A successful report closes the report dialog.
     */
    @Override
    public final void onReportResult(ReportResponse res) {
        if (res.getCode() == 0) {
            AlertUtil.show("举报成功");
            if (betDialog != null) {
                betDialog.dismiss();
                betDialog = null;
            }
        } else {
            AlertUtil.show(res.getMsg());
        }
    }

    /**
     * Safe with no player: the listener is removed before release so the old player reports
     * nothing more, and both fields are cleared so initPlayer starts clean.
     */
    public final void disposePlayer() {
        Player basePlayer = player;
        if (basePlayer != null) {
            basePlayer.clearMediaItems();
            if (basePlayer instanceof ExoPlayer) {
                ((ExoPlayer) basePlayer).clearAuxEffectInfo();
            }
            player.removeListener(vipHolder2);
            releasePlayer();
        }
        vipHolder2 = null;
        player = null;
    }
}
