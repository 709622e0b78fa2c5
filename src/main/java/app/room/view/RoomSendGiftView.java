/*
 * Gift-sending panel for a room screen. The constructor inflates the layout, sets up an
 * eight-cell, four-column gift grid with its indicator, wires the tab and send listeners, attaches
 * a RequestPresenter and asks it for the prop list. Gift data arrives through onGiftsLoaded and
 * onGiftsRefreshed, which replace the adapter's items. A send click is throttled, checked for
 * network, counted and turned into a GuardPurchaseRequest by sendGift. onSendResult then either
 * shows the error or updates and saves the user's balance.
 */
package app.room.view;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.viewpager.FGridViewPager;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import xazqcu.vlehgz.ioxfay.R;
import app.bean.BetListResponse;
import app.bean.BetResultRsp;
import app.bean.GiftItem;
import guard.GuardSelector;
import app.selection.SelectionHolder;
import app.view.ResultView;
import base.ActivityHolder;
import app.handler.DelayHandler;
import app.indicator.IndicatorCreator;
import app.json.codec.GlUtil;
import app.lottery2.RequestPresenter;
import app.base.ActionRequest;
import app.model.UserInfo;
import app.net.Dispatcher;
import app.network.NetworkUtils;
import app.request.GuardPurchaseRequest;
import app.request.MountRequest;
import app.task.SendTask;
import app.ui.common.ToastUtil;
import app.dalletec.UserManager;
import app.util2.AppUtils;
import app.util2.ErrorUtils;
import app.util.DensityUtils;
import app.rx.RxSchedulers;
import ui.lottery.ActivityListAdapter;

import java.util.ArrayList;
import java.util.List;

public final class RoomSendGiftView extends ActivityHolder implements ResultView {
    public final DelayHandler delayer;
    public long sendDelay;
    public int clickCount;
    public int sendNumber;
    public boolean initialLoad;
    public boolean isSending;
    public boolean isPaused;
    public List giftList;
    public GiftItem selectedGift;
    public final GuardSelector clickThrottle;
    public final SendTask sendTask;
    public FGridViewPager gridPager;
    public PagerIndicator indicator;
    public ActivityListAdapter giftAdapter;
    public LinearLayout depositLayout;
    public View continueSendView;
    public View clickContinueView;
    public TextView diamondsText;
    public TextView sendText;
    public TextView giftText;
    public TextView mountText;
    public TextView guardText;
    public TextView continueNumberText;
    public TextView countDownText;
    public RequestPresenter presenter;

    public RoomSendGiftView(RoomMainActivity activity) {
        super(activity);
        this.delayer = new DelayHandler();
        // Send state starts at a 50 ms delay, zero clicks and a send number of 1. onSendClicked
        // resets sendDelay to 50 and raises clickCount on each click.
        this.sendDelay = 50L;
        this.clickCount = 0;
        this.sendNumber = 1;
        this.initialLoad = true;
        this.isSending = false;
        this.isPaused = false;
        this.giftList = new ArrayList();
        this.selectedGift = new GiftItem();
        this.clickThrottle = new GuardSelector();
        // The task is built with this view, so when onSendClicked posts it later it can read this
        // object's fields.
        this.sendTask = new SendTask(28, this);
        ErrorUtils.applyConfiguration(this.getContext(), this.getContext().getResources().getConfiguration());
        this.setContentView(R.layout.view_room_send_gift);
        this.findViewById(R.id.ll_send_gift_all);
        this.findViewById(R.id.view_pager_container);
        this.gridPager = this.findViewById(R.id.vpg_content);
        this.indicator = this.findViewById(R.id.view_indicator_underline);
        ActivityListAdapter adapter = new ActivityListAdapter(this.getActivity(), this.giftList);
        this.giftAdapter = adapter;
        this.gridPager.setGridAdapter(adapter);
        this.indicator.setViewPager(this.gridPager);
        this.indicator.setAdapter(new IndicatorCreator(this, 1));
        // Eight cells per page in four columns gives two rows per page. For example, 20 gifts fill
        // 3 pages: 8 + 8 + 4.
        this.gridPager.setGridItemCountPerPage(8);
        this.gridPager.setGridColumnCountPerPage(4);
        this.depositLayout = this.findViewById(R.id.ll_deposit);
        this.diamondsText = this.findViewById(R.id.tv_diamonds);
        this.sendText = this.findViewById(R.id.tv_send);
        this.giftText = this.findViewById(R.id.tv_gift);
        this.mountText = this.findViewById(R.id.tv_mount);
        this.guardText = this.findViewById(R.id.tv_guard);
        TextView balanceView = this.diamondsText;
        UserManager.getInstance();
        // The stored balance is shown with two decimals and the 元 suffix. After a successful send,
        // onSendResult writes the balance without the suffix.
        balanceView.setText(AppUtils.toTwoDecimals(UserManager.getUserInfo().getTotal_account()) + "元");
        this.giftText.setText("打赏");
        // The listener is the same class each time, and the index tells it which control it
        // serves: 0 to 3 here, 4 and 5 further down.
        this.giftText.setOnClickListener(new GiftTabClickListener(this, 0));
        this.mountText.setOnClickListener(new GiftTabClickListener(this, 1));
        this.guardText.setOnClickListener(new GiftTabClickListener(this, 2));
        this.depositLayout.setOnClickListener(new GiftTabClickListener(this, 3));
        this.continueSendView = this.findViewById(R.id.view_continue_send);
        this.clickContinueView = this.findViewById(R.id.view_click_continue_send);
        this.continueNumberText = this.findViewById(R.id.tv_continue_number);
        this.countDownText = this.findViewById(R.id.tv_count_down_number);
        // A guard type of 0 hides the guard tab. onActivityResumed repeats this check each time
        // the activity resumes.
        if (GlUtil.logger.getGuardType() == 0) {
            this.guardText.setVisibility(View.GONE);
        } else {
            this.guardText.setVisibility(View.VISIBLE);
        }
        this.giftAdapter.dispatcher = new Dispatcher(17, this);
        this.presenter = new RequestPresenter();
        // Registers this view with the presenter as its ResultView.
        this.presenter.attachView(this);
        this.sendText.setOnClickListener(new GiftTabClickListener(this, 4));
        this.clickContinueView.setOnClickListener(new GiftTabClickListener(this, 5));
        // initialLoad is always true at this point, since the constructor sets it above. The first
        // prop list is therefore always requested, with type 1.
        if (this.initialLoad) {
            this.sendNumber = 1;
            MountRequest request = new MountRequest();
            request.setType(this.sendNumber);
            this.presenter.loadPropList(request);
        }

        // These two lines run after the guard-type check, so the view leaves the constructor with
        // both tabs hidden. Only onActivityResumed can make guardText visible again.
        this.mountText.setVisibility(View.GONE);
        this.guardText.setVisibility(View.GONE);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Clears the activity's static scrollable flag on every touch that reaches this view,
        // before the normal dispatch.
        RoomMainActivity.viewPagerLayoutManager.scrollable = false;
        return super.dispatchTouchEvent(event);
    }

    /**
     * Reads the adapter's selection item at its current position. The result may be null, and
     * sendGift and updateSendButton both check for that.
     */
    public GiftItem getSelectedGiftModel() {
        SelectionHolder selection = this.giftAdapter.getSelection();
        return (GiftItem) selection.getItem(selection.position);
    }

    @Override
    public final void httpError(String message) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (GlUtil.logger.getGuardType() == 0) {
            this.guardText.setVisibility(View.GONE);
        } else {
            this.guardText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void onGiftsLoaded(BetListResponse response) {
        // The field now holds the list from the response. The adapter's items are cleared before
        // setData, so the new list replaces the old one rather than being added to it.
        this.giftList = response.getData();
        this.giftAdapter.items.clear();
        this.giftAdapter.setData(this.giftList);
        this.giftAdapter.notifyChanged();
    }

    @Override
    public final void onGiftsRefreshed(BetListResponse response) {
        this.giftList = response.getData();
        this.giftAdapter.items.clear();
        this.giftAdapter.setData(this.giftList);
        this.giftAdapter.notifyChanged();
    }

    @Override
    public final void onRequestEnd(ActionRequest request) {
    }

    @Override
    public final void onRequestStart(ActionRequest request) {
    }

    @Override
    public final void onSendError(BetResultRsp result) {
    }

    @Override
    public final void onSendResult(BetResultRsp result) {
        // A non-zero code counts as failure: the server message is shown, the continue-send view
        // is hidden and the plain send button shows again.
        if (result.getCode() != 0) {
            ToastUtil.show(result.getMsg());
            DensityUtils.hide(this.continueSendView);
            DensityUtils.show(this.sendText);
        } else {
            ToastUtil.show("送礼成功");
            // Passing true for forceDisabled means the send button is always greyed out after a
            // successful send.
            this.updateSendButton("送礼", true);
            // The new balance comes from the response. It is saved into the cached user info only
            // when that object exists.
            double diamonds = result.getData().getDiamonds();
            RxSchedulers.setTextValue(this.diamondsText, String.format("%.2f", diamonds));
            UserManager.getInstance();
            UserInfo userInfo = UserManager.getUserInfo();
            if (userInfo != null) {
                userInfo.setTotal_account(diamonds);
                UserManager.getInstance();
                UserManager.saveUserInfo(userInfo);
            }
        }
    }

    /** One send from the continuous-send control: the selected gift, marked as a continuation. */
    public final void startContinueSend() {
        sendGift(getSelectedGiftModel(), 1);
    }

    public final void sendGift(GiftItem gift, int isPlus) {
        // Nothing is sent when no gift is selected or when GlUtil.logger is null. Guard type,
        // officer and room id are all read from that logger.
        if (gift != null && GlUtil.logger != null) {
            int guardType = GlUtil.logger.getGuardType();
            int officer = GlUtil.logger.getOfficer();
            int roomId = GlUtil.logger.getRoom_id();
            // Each send uses a fresh presenter, attached to this view just like the field
            // presenter.
            RequestPresenter requestPresenter = new RequestPresenter();
            requestPresenter.attachView(this);
            GuardPurchaseRequest request = new GuardPurchaseRequest();
            request.setGuardType(guardType);
            request.setIsPlus(isPlus);
            request.resetNum();
            request.setOfficer(officer);
            request.setPropId(gift.getId());
            request.setRoomId(roomId);
            requestPresenter.submitItem(request);
        }

    }

    public final void updateSendButton(String text, boolean forceDisabled) {
        this.sendText.setText(text);
        SelectionHolder selection = this.giftAdapter.getSelection();
        GiftItem gift = (GiftItem) selection.getItem(selection.position);
        UserManager.getInstance();
        boolean noBalance;
        // noBalance ends up true only when the stored total is exactly 0.0. For example, a total
        // of 12.5 gives false, and the button is enabled if a gift is selected and forceDisabled
        // is false.
        if (UserManager.getUserInfo().getTotal_account() != 0.0D) {
            UserManager.getInstance();
            noBalance = UserManager.getUserInfo().getTotal_account() == 0.0D;
        } else {
            noBalance = true;
        }

        if (gift != null && !forceDisabled && !noBalance) {
            this.sendText.setEnabled(true);
            this.sendText.setBackground(this.getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape, null));
        } else {
            this.sendText.setEnabled(false);
            this.sendText.setBackground(this.getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape, null));
        }

    }

    public final void onSendClicked() {
        // When tryPass reports true for the 300 ms window, the click is dropped before any network
        // check or counting.
        if (this.clickThrottle.tryPass(300L)) {
            return;
        }
        boolean noNetwork;
        if (!NetworkUtils.isNetworkAvailable(this.getActivity())) {
            noNetwork = true;
        } else {
            noNetwork = false;
        }

        if (!noNetwork) {
            ++this.clickCount;
            this.sendDelay = 50L;
            // sendDelay is reset to 50 before sendTask is posted to run 100 ms later.
            this.delayer.post(this.sendTask, 100L);
            // Every click after the first one is sent as a continuation
            boolean isContinuous = this.clickCount > 1;
            GiftItem gift = this.getSelectedGiftModel();
            this.sendGift(gift, isContinuous ? 1 : 0);
        } else {
            ToastUtil.show("无网络");
        }

    }
}
