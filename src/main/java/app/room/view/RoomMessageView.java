/*
 * Chat message list for a live room. addMessage filters incoming messages, appends the rest to the
 * adapter's list, and then either scrolls to the newest item or shows an unread-count banner.
 * Entry notices (type 107) go to a separate single-line text instead of the list, and small bets
 * placed by other users (type 101) are dropped. Any touch clears autoScrolling; after that,
 * checkIdle only re-arms the idle checker every two seconds instead of scrolling.
 */
package app.room.view;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import appctx.AppContextHolder;
import app.base.ActionRequest;
import bean.NoticeItem2;
import bean.NoticeResponse;
import app.model.UserInfo;
import bet.BetResultMessage;
import app.util2.ErrorUtils;
import contract.MessageViewCallback;
import app.live.message.ActionMessage;
import app.live.message.BaseMessage;
import app.live.message.LotteryOrder;
import roomadapter.RoomMessageAdapter;
import runner.RoomRunnable;
import scroll.RoomScrollListener;
import app.ui.support.ViewClickListener;
import app.ui.common.ToastUtil;
import app.lottery.listener.LotteryTouchListener;
import app.dalletec.UserManager;
import viewmodel.RoomViewModel;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.message.SpeedyLinearLayoutManager;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Objects;

import xazqcu.vlehgz.ioxfay.R;

public final class RoomMessageView extends BaseCustomView implements MessageViewCallback {

    /// Settings/Utility///
    public final int bufferLimit = 80;
    /**
     * autoScroll writes one of these two numbers into
     * SpeedyLinearLayoutManager.MILLISECONDS_PER_INCH: bufferLimit 80 when more than seven items
     * are behind, and scrollThreshold 350 otherwise.
     */
    public final int scrollThreshold = 350;
    /**
     * The constructor sets both flags to true. While autoScrollEnabled is true, addMessage always
     * goes through checkIdle; idleCheckEnabled gates the re-posting of idleChecker.
     */
    public boolean idleCheckEnabled;
    public boolean autoScrollEnabled; //Set to false to disable auto-scroll functionality
    public String currentUserId = "";
    /**
     * Any touch in dispatchTouchEvent clears this flag; while it is false, checkIdle re-arms
     * idleChecker instead of scrolling.
     */
    public boolean autoScrolling = true;


    public RecyclerView messageList;
    public TextView laileText;
    public TextView newMessageText;

    public SpeedyLinearLayoutManager layoutManager;
    public RoomMessageAdapter adapter;
    public final Handler idleHandler = new Handler();
    public final RoomRunnable idleChecker = new RoomRunnable(27, this);
    /**
     * Counts messages added since the list was last seen at its end; addMessage and autoScroll
     * reset it to zero and hide newMessageText.
     */
    public int unreadCount = 0;
    public UserInfo room;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Runs before the children receive the event, so a touch anywhere on the view or its list
        // stops auto-scrolling.
        autoScrolling = false;
        return super.dispatchTouchEvent(event);
    }

    @Override
    public long getLooperPeriod() {
        return 500L;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public RoomMessageView(Context context, final RoomViewModel mViewModel) {
        super(context);
        autoScrollEnabled = true;
        idleCheckEnabled = true;

        ErrorUtils.applyConfiguration(getContext(),getContext().getResources().getConfiguration());

        Log.d("orion-dev", "restartIdleChecker");
        // Arms idleChecker two seconds out; removeCallbacks runs first so only a single copy is
        // left pending on idleHandler.
        if (idleCheckEnabled) {
            idleHandler.removeCallbacks(idleChecker);
            idleHandler.postDelayed(idleChecker, 2000);
        }

        messageList = (RecyclerView) findViewById(R.id.lv_content);
        laileText = (TextView) findViewById(R.id.tv_content_laile);
        newMessageText = (TextView) findViewById(R.id.tv_new_message);

        layoutManager = new SpeedyLinearLayoutManager();

        newMessageText.setOnClickListener(new ViewClickListener(16, this));

        room = UserManager.getInstance().getUserInfo();
        currentUserId = room.getId();
        adapter = new RoomMessageAdapter(getActivity(), room, mViewModel);


        // Seeds the list with application notices of type 1. Each becomes a type-14 message and
        // passes through addMessage before the adapter is attached to messageList.
        NoticeResponse appLifecycle = MyApplication.instance.appLifecycle;
        if (null != appLifecycle && null != appLifecycle.getData()) {
            if (0 != appLifecycle.getData().size()) {
                for (NoticeItem2 item : appLifecycle.getData()) {
                    if (item.getType() == 1) {
                        BaseMessage baseMessage = new BaseMessage();
                        baseMessage.setText(item.getContent());
                        baseMessage.setType(14);
                        addMessage(baseMessage);
                    }
                }

            }
        }


        messageList.setHasFixedSize(true);

        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);

        messageList.setOnTouchListener(new LotteryTouchListener(1, this));

        messageList.addOnScrollListener(new RoomScrollListener(5, this));
    }

    @Override
    public void onActionResult(ActionRequest request) {

    }

    @Override
    public void httpError(String message) {
    }



    @Override
    public void onRecordsLoaded(LinkedList data) {
        System.out.print("tt");

    }

    public static final int TYPE_ROOM = 0;

    public void addMessage(final BaseMessage message) {

        // Entry notice: senders above the configured jr_user_level are ignored. For all others,
        // the notice replaces the text in laileText and never enters the message list or
        // unreadCount.
        if (message.getType() == 107) {
            if (message.getSender().getUser_level() > MyApplication.appState.getData().getLive_config().getJr_user_level()) {
                return;
            } else {
                // Builds a two-part line: the room_msg_title string in yellow, then the sender's
                // nickname and the fixed entry phrase in the system colour.
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = new AppContextHolder();
                }
                String strSys = AppContextHolder.instance.context.getResources().getString(R.string.room_msg_title);
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = new AppContextHolder();
                }
                ForegroundColorSpan span = new ForegroundColorSpan(AppContextHolder.instance.context.getResources().getColor(R.color.room_msg_color_yellow));
                ssb.append(strSys, span, 0);
                String senderName = message.getSender().getNick_name();
                StringBuilder sb = new StringBuilder();
                sb.append(senderName);
                sb.append(" 进入直播间");
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = new AppContextHolder();
                }
                ssb.append(sb.toString(), new ForegroundColorSpan(AppContextHolder.instance.context.getResources().getColor(R.color.room_system_msg_color)), 0);
                laileText.setVisibility(VISIBLE);
                laileText.setText(ssb);
                return;
            }
        }

        // 下注金额小于5时, 只显示自己的下注信息
        if (message.getType() == 101) {
            // Type 101 must be an ActionMessage carrying a LotteryOrder; otherwise the cast throws
            // ClassCastException.
            LotteryOrder betResultSuccessMessage = (((ActionMessage) message).getData());
            int price = betResultSuccessMessage.getBetInfo().getPrice();
            StringBuilder priceString = new StringBuilder().append("Price: ").append(price);

            StringBuilder userIdData = new StringBuilder().append("UserIdData: ").append(betResultSuccessMessage.getUserId());

            StringBuilder userId = new StringBuilder().append("UserId: ").append(currentUserId);

            Log.d("MSG_CAIPIAO_ONE_MOO", priceString.append(userIdData).append(userId).toString());


            // Bets priced 1 to 4 from other users are dropped. For example, price 3 from another
            // user returns here, while price 3 from currentUserId, or price 0 or 5 from anyone,
            // continues.
            if (price >= 1 && price < 5 && !Objects.equals(betResultSuccessMessage.getUserId(), currentUserId)) {
                return;
            }
        }

        unreadCount++;
        RoomMessageAdapter messageAdapter = this.adapter;
        ArrayList list = (ArrayList) messageAdapter.messages;
        list.add(message);
        if (list.size() - 1 >= 0) {
            messageAdapter.notifyItemInserted(list.size() - 1);
        }
        // If the last completely visible row is the final item, or either object is null, the user
        // is already at the end, so the banner is hidden and the count cleared.
        if (!(layoutManager != null && adapter != null &&
                layoutManager.findLastCompletelyVisibleItemPosition() < adapter.getItemCount() - 1)) {
            newMessageText.setVisibility(GONE);
            unreadCount = 0;
            Log.d("onScrollChangedRoom", "END");
        }
        // Because the constructor sets autoScrollEnabled, only checkIdle runs here; the banner
        // branch is reached only when both flags are false.
        if (autoScrollEnabled) {
            Log.d("Nova_test ", "Im here 2");
            checkIdle();
        } else {
            if (idleCheckEnabled) {
                checkIdle();
            } else if (unreadCount != 0 && layoutManager.findLastVisibleItemPosition() != this.adapter.getItemCount() - 1) {
                Log.d("Nova_test ", "Im here 3");
                newMessageText.setVisibility(VISIBLE);
                newMessageText.setText(unreadCount + "条新消息");
            }
        }
    }

    // Helper method to scroll to the latest item in the list
    public void scrollToLatest() {
        if (adapter != null) {
            // Smoothly scroll to the end of the list
            int lastItemPosition = adapter.getItemCount();
            // With more than one item the target is the last index, count - 1; with zero or one
            // item the count itself is passed.
            if(lastItemPosition>1){
                Log.d("orion-dev","Scrolling to end");
                messageList.smoothScrollToPosition(lastItemPosition - 1);
            }
            else {   Log.d("orion-dev","Scrolling first item");
                messageList.smoothScrollToPosition(lastItemPosition);}

        }
    }

    // Method to check for user inactivity and trigger auto-scroll
    public void checkIdle() {
        Log.d("orion-dev","Checking Idle");
        // Scrolls at once while autoScrolling holds. Otherwise it defers by re-arming idleChecker
        // for two seconds, replacing any pending post.
        if (autoScrolling){
            autoScroll();}
        else {
            Log.d("orion-dev", "restartIdleChecker");
            if (idleCheckEnabled) {
                idleHandler.removeCallbacks(idleChecker);
                idleHandler.postDelayed(idleChecker, 2000);
            }
        }
    }


    @Override
    public void onBetResult(final BetResultMessage betResultSuccessMessage) {
    }

    @Override
    public void onMuteResult(ActionRequest request) {
        // Code 0 shows a fixed success toast; any other code shows the server's message text.
        if(request.getCode()==0){
            ToastUtil.show("禁言成功");
        }else{
            ToastUtil.show(request.getMsg());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_msg;
    }

    @Override
    public void onRefresh() {

    }

    public void autoScroll() {
        Log.d("orion-dev","autoscrolling");
        if (adapter != null) {

            // Distance from the end in hundreds. For example, 30 items with row 25 the last fully
            // visible gives (30 - 25) * 100 = 500.
            int itemsBehind = (adapter.getItemCount() - layoutManager.findLastCompletelyVisibleItemPosition())*100;
            // |350 - 500| = 150 is not above 350, so the speed becomes 350; with row 20 visible,
            // |350 - 1000| = 650 exceeds it and the speed becomes 80. The threshold is crossed
            // only when more than seven items are behind.
            int itemsInAdapter = scrollThreshold - itemsBehind;
            if (itemsInAdapter < 0) {
                itemsInAdapter = -itemsInAdapter;
            }
            if (itemsInAdapter > scrollThreshold) {
                itemsInAdapter = bufferLimit;
            } else {
                itemsInAdapter = scrollThreshold;
            }
            Log.d("onScrollChangedSpd:  ","Adapter Count: "+itemsInAdapter);
            // Adjust scroll speed based on the number of items
            SpeedyLinearLayoutManager.MILLISECONDS_PER_INCH = itemsInAdapter;
            // Unread state is cleared here because the list is being sent to its newest item.
            newMessageText.setVisibility(View.GONE);
            unreadCount = 0;
            // Smoothly scroll to the end of the list
            scrollToLatest();

        }
    }

}
