/*
 * Builds the room's send-gift panel, with a paged grid of items, gift, mount and guard tabs, a
 * balance line and a send button, and handles the results of the requests it makes. The
 * constructor wires the views and gives each tab, the deposit area, the send button and the
 * continue-send view a TabClickListener with its own index, then asks the presenter for the gift
 * list. TabClickListener flips the tab flags and calls back into sendGift, startSending and
 * setSendButton. Presenter callbacks then refill the grid or update the balance. The tab flags,
 * insufficientBalance and the shared click throttle are the state both classes read and write.
 */
package app.room.view;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.viewpager.FGridViewPager;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ItemListController;
import app.bean.BetListResponse;
import app.bean.BetResultRsp;
import app.bean.GiftItem;
import app.bean.RoomInfo;
import json.GsonHolder;
import app.handler.DelayHandler;
import app.indicator.IndicatorCreator;
import app.lottery2.RequestPresenter;
import app.base.ActionRequest;
import app.model.UserInfo;
import app.network.NetworkChecker;
import app.request.GuardPurchaseRequest;
import app.request.MountRequest;
import base.ActivityHolder;
import app.view.ResultView;
import app.selection.SelectionHolder;
import app.task.RefreshTask;
import guard.GuardSelector;
import app.ui.callbacks.FragmentCallbacks;
import app.ui.common.ToastUtil;
import app.dalletec.UserManager;
import app.util2.AppUtils;
import app.util2.ErrorUtils;
import app.util.DensityUtils;
import app.rx.RxSchedulers;

import xazqcu.vlehgz.ioxfay.R;

public final class SendGiftView extends ActivityHolder implements ResultView {
    
    /**
     * Room the panel sends into; its guard type, officer and id go into every send request and
     * decide whether the guard tab shows.
     */
    public final RoomInfo room;
    public FGridViewPager giftPager;
    public PagerIndicator pagerIndicator;
    public ItemListController giftAdapter;
    public LinearLayout depositLayout;
    public TextView diamondsText;
    public TextView sendButton;
    public TextView giftTab;
    public TextView mountTab;
    public TextView guardTab;
    public View continueSendLayout;
    public View clickContinueSendView;
    public TextView continueNumberText;
    public TextView countDownText;
    /**
     * Long-lived presenter for list loads, refreshes and mount actions; sendGift builds its own
     * separate one for each send.
     */
    public RequestPresenter presenter;
    /**
     * Runs refreshTask 100 ms after each counted send in startSending.
     */
    public final DelayHandler delayHandler = new DelayHandler();
    
    /**
     * Number of counted sends through startSending; once it is above 1, each send is marked as a
     * repeat. For example, the first tap sends isRepeat 0 and the second and later taps send 1.
     */
    public int clickCount = 0;
    public long delayMs = 50;
    /**
     * Task that startSending schedules through delayHandler.
     */
    public final RefreshTask refreshTask = new RefreshTask(29, this);
    /**
     * Set by setSendButton when the user's total account is zero under a send or buy label;
     * TabClickListener then refuses to send and shows a toast.
     */
    public boolean insufficientBalance = false;
    /**
     * Type sent in MountRequest list loads: 0 for the gift tab, 2 for the guard tab.
     */
    public int selectedTab = 0;
    /**
     * Each tab switch sets exactly one of the three tab flags; the panel starts on the send tab.
     */
    public boolean isSendTab = true;
    public boolean isBuyTab = false;
    public boolean isClaimTab = false;
    public List giftList = new ArrayList();
    public GiftItem mountModel = new GiftItem();
    /**
     * Shared by the tab clicks, the deposit area and sending; when it reports throttled for the
     * given millisecond window, the action is dropped.
     */
    public final GuardSelector clickThrottle = new GuardSelector();
    
    public SendGiftView(RoomMainActivity activity, RoomInfo room) {
        super(activity);
        this.room = room;
        MyApplication.instance.daoSession.getClass();
        ErrorUtils.applyConfiguration(getContext(), getContext().getResources().getConfiguration());
        setContentView(R.layout.view_room_send_gift);
        findViewById(R.id.ll_send_gift_all);
        findViewById(R.id.view_pager_container);
        giftPager = (FGridViewPager) findViewById(R.id.vpg_content);
        pagerIndicator = (PagerIndicator) findViewById(R.id.view_indicator_underline);
        giftAdapter = new ItemListController(getActivity(), giftList);
        giftPager.setGridAdapter(giftAdapter);
        pagerIndicator.setViewPager(giftPager);
        pagerIndicator.setAdapter(new IndicatorCreator(this, 2));
        // 8 items per page in 4 columns gives two rows per page.
        giftPager.setGridItemCountPerPage(8);
        giftPager.setGridColumnCountPerPage(4);
        depositLayout = (LinearLayout) findViewById(R.id.ll_deposit);
        diamondsText = (TextView) findViewById(R.id.tv_diamonds);
        sendButton = (TextView) findViewById(R.id.tv_send);
        giftTab = (TextView) findViewById(R.id.tv_gift);
        mountTab = (TextView) findViewById(R.id.tv_mount);
        guardTab = (TextView) findViewById(R.id.tv_guard);
        // Shows the stored total account with two decimals, followed by the yuan sign.
        diamondsText.setText(AppUtils.toTwoDecimals(UserManager.getInstance().getUserInfo().getTotal_account()) + "元");
        // Indices 0 to 3 select gift, mount, guard and the recharge screen; 4 is the send button
        // and 5 the continue-send view.
        giftTab.setOnClickListener(new TabClickListener(this, 0));
        mountTab.setOnClickListener(new TabClickListener(this, 1));
        guardTab.setOnClickListener(new TabClickListener(this, 2));
        depositLayout.setOnClickListener(new TabClickListener(this, 3));
        continueSendLayout = findViewById(R.id.view_continue_send);
        clickContinueSendView = findViewById(R.id.view_click_continue_send);
        continueNumberText = (TextView) findViewById(R.id.tv_continue_number);
        countDownText = (TextView) findViewById(R.id.tv_count_down_number);
        // The guard tab shows only when the room allows it and has a non-zero guard type.
        if (GsonHolder.shouldHideGuard(room) || room.getGuardType() == 0) {
            guardTab.setVisibility(View.GONE);
        } else {
            guardTab.setVisibility(View.VISIBLE);
        }
        giftAdapter.itemListener = new FragmentCallbacks(11, this);
        presenter = new RequestPresenter();
        presenter.attachView(this);
        sendButton.setOnClickListener(new TabClickListener(this, 4));
        clickContinueSendView.setOnClickListener(new TabClickListener(this, 5));
        // Sets the initial label before the first list arrives.
        setSendButton("送礼", true);
        // isSendTab starts true, so the gift list (type 0) is always requested on construction.
        if (isSendTab) {
            selectedTab = 0;
            MountRequest mountRequest = new MountRequest();
            mountRequest.setType(selectedTab);
            presenter.loadPropList(mountRequest);
        }
    }
    
    /**
     * Re-applies guard tab visibility from the room's guard type each time the activity resumes.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        if (room.getGuardType() == 0) {
            guardTab.setVisibility(View.GONE);
        } else {
            guardTab.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch on the panel stops the room's vertical pager and clear-screen layout from
        // taking it; nothing in this class turns them back on.
        RoomMainActivity.viewPagerLayoutManager.scrollable = false;
        RoomMainActivity.clearScreenLayout.setEnabled(false);
        return super.dispatchTouchEvent(ev);
    }
    
    /**
     * Reads the adapter's item at its current selection; callers check the result for null before
     * using it.
     */
    public GiftItem getSelectedGiftModel() {
        SelectionHolder selectionHolder = giftAdapter.getSelectionHolder();
        return (GiftItem) selectionHolder.getItemAt(selectionHolder.selectedPosition);
    }
    
    // httpError
    @Override
    public void httpError(String error) {
    }
    
    // sendGiftResult
    @Override
    public void onSendGiftResult(BetResultRsp response) {
        // On failure, the continue-send strip opened for multi-send gifts is hidden and the send
        // button shown again; on success, the strip stays as it is.
        if (response.getCode() != 0) {
            ToastUtil.show(response.getMsg());
            DensityUtils.hide(continueSendLayout);
            DensityUtils.show(sendButton);
        } else {
            ToastUtil.show("送礼成功");
            setSendButton("送礼", true);
            // The balance from the response replaces the local one and is persisted.
            updateDiamonds(response.getData().getDiamonds());
        }
    }
    
    public void sendGift(GiftItem gift, int isRepeat) {
        // Silently drops the send when there is no gift, no room, or a room id of 0.
        if (gift == null || room == null) {
            return;
        }
        int guardType = room.getGuardType();
        int officer = room.getOfficer();
        int roomId = room.getRoom_id();
        if (roomId == 0) {
            return;
        }
        // A fresh presenter attached to this view carries the send, separate from the shared one.
        RequestPresenter presenter = new RequestPresenter();
        presenter.attachView(this);
        GuardPurchaseRequest guardRequest = new GuardPurchaseRequest();
        guardRequest.setGuardType(guardType);
        // isRepeat is 0 for a first or single send and 1 for later taps in a multi-send run.
        guardRequest.setIsPlus(isRepeat);
        guardRequest.resetNum();
        guardRequest.setOfficer(officer);
        guardRequest.setPropId(gift.getId());
        guardRequest.setRoomId(roomId);
        presenter.submitItem(guardRequest);
    }
    
    // giftList
    @Override
    public void onGiftListLoaded(BetListResponse response) {
        // Plain list loads are ignored while the mount tab is shown, so a late gift or guard
        // response cannot replace the mount items.
        if (isBuyTab) {
            return;
        }
        giftList = response.getData();
        // Items are cleared before setData so the grid does not keep entries from the previous
        // tab.
        giftAdapter.items.clear();
        giftAdapter.setData(giftList);
        giftAdapter.notifyDataSetChanged();
    }
    
    // giftListRefreshed
    @Override
    public void onGiftListRefreshed(BetListResponse response) {
        // Refresh results are applied only on the mount tab, which loads its items through
        // presenter.refresh.
        if (!isBuyTab) {
            return;
        }
        giftList = response.getData();
        giftAdapter.items.clear();
        giftAdapter.setData(giftList);
        giftAdapter.notifyDataSetChanged();
    }
    
    // buyResult
    @Override
    public void onBuyResult(BetResultRsp response) {
        if (response.getCode() == 0) {
            ToastUtil.show("购买成功");
            setSendButton("已购买", true);
            updateDiamonds(response.getData().getMoney());
            // Reloads the mount list so the bought item's new status shows.
            presenter.refresh();
        } else {
            ToastUtil.show(response.getMsg());
        }
    }
    
    public void setSendButton(String text, boolean disabled) {
        sendButton.setText(text);
        // Recomputed on every call: it is true only for the send or buy labels when the total
        // account is exactly 0.0.
        insufficientBalance = false;
        SelectionHolder selectionHolder = giftAdapter.getSelectionHolder();
        GiftItem selectedGift = (GiftItem) selectionHolder.getItemAt(selectionHolder.selectedPosition);
        if (text.equals("送礼") || text.equals("购买")) {
            if (UserManager.getInstance().getUserInfo().getTotal_account() == 0.0) {
                insufficientBalance = true;
            } else if (UserManager.getInstance().getUserInfo().getTotal_account() == 0.0) {
                insufficientBalance = true;
            }
        }
        // No selection, a disabled request or a zero balance each gives the grey, disabled button;
        // every call in these files passes disabled as true.
        if (selectedGift == null || disabled || insufficientBalance) {
            sendButton.setEnabled(false);
            sendButton.setBackground(getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape, null));
        } else {
            sendButton.setEnabled(true);
            sendButton.setBackground(getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape, null));
        }
    }
    
    // claimResult
    @Override
    public void onClaimResult(ActionRequest response) {
        if (response.getCode() == 0) {
            ToastUtil.show("领取成功");
            setSendButton("已领取", true);
            presenter.refresh();
        } else {
            ToastUtil.show(response.getMsg());
        }
    }
    
    public void startSending() {
        boolean proceed = true;
        // Taps inside the 300 ms window are dropped before any counting.
        if (clickThrottle.isThrottled(300)) {
            return;
        }
        if (!NetworkChecker.isNetworkAvailable(getActivity())) {
            ToastUtil.show("无网络");
            proceed = false;
        }
        if (proceed) {
            clickCount++;
            // Each counted tap resets delayMs to 50 and schedules refreshTask 100 ms later.
            delayMs = 50;
            delayHandler.schedule(refreshTask, 100);
            sendGift(getSelectedGiftModel(), clickCount > 1 ? 1 : 0);
        }
    }
    
    // useMountResult
    @Override
    public void onUseMountResult(ActionRequest response) {
        if (response.getCode() == 0) {
            ToastUtil.show("使用坐骑成功");
            setSendButton("已使用", true);
            presenter.refresh();
        } else {
            ToastUtil.show(response.getMsg());
        }
    }
    
    public void updateDiamonds(double diamonds) {
        // Formats with two decimals, so 12.5 becomes 12.50, and sets the text through
        // RxSchedulers.
        RxSchedulers.setText(diamondsText, String.format("%.2f", new Object[]{Double.valueOf(diamonds)}));
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // Stored user info is updated and saved only when a user is present.
        if (userInfo != null) {
            userInfo.setTotal_account(diamonds);
            UserManager.getInstance().saveUserInfo(userInfo);
        }
    }
}
