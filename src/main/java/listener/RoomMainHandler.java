/*
 * Dispatches clicks by view id: simple cases act at once, while the game menu, the lottery list
 * and the plugins go through private helpers that read the room from RoomCache. The menu and the
 * lottery list share activity.popupDialog, so only one of them is open at a time, and each asks
 * MainPresenter for its contents after showing. The gift, message and ranking panels are plain
 * bottom sheets, built fresh on every tap.
 */
package listener;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.List;

import app.bean.H5Plugin;
import app.presenter5.MainPresenter;
import app.room.callback.RoomActionListener;
import app.room.callback.RoomDismissListener;
import app.telteria.RoomLotteryDialog;
import app.image.EventBus;
import app.room.view.RankingView;
import app.room.view.RoomSendMsgView;
import app.room.view.SendGiftView;
import cache.RoomCache;
import event.OpenGuardEvent;
import storage.SpUtil;
import xazqcu.vlehgz.ioxfay.R;

/**
 * Click handler of the room page's buttons (kind 12: the room screen). Closing, recharge, the
 * gift, message, ranking and guard panels, the three game slots (plugins 0, 1 and 2 of the room),
 * the games menu, the live-lottery list, the anchor card, the more-rooms drawer and the first-use hint.
 */
public final class RoomMainHandler implements View.OnClickListener {
    /**
     * onClick branches on the view id alone.
     */
    public final int kind;
    public final RoomMainActivity activity;

    public RoomMainHandler(int kind, RoomMainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_close_room) {
            activity.finish();
        } else if (id == R.id.fl_deposit) {
            activity.startActivity(new Intent(activity, RechargeActivity.class));
        } else if (id == R.id.iv_room_gift) {
            // Without a cached room there is nothing to send gifts to, so the tap does nothing.
            if (RoomCache.room != null) {
                showPanel(new SendGiftView(activity, RoomCache.room));
            }
        } else if (id == R.id.tv_send_msg) {
            showPanel(new RoomSendMsgView(activity));
        } else if (id == R.id.ll_ticket) {
            showPanel(new RankingView(activity));
        } else if (id == R.id.ll_guard) {
            // The guard panel is not opened here; an OpenGuardEvent is posted and whoever
            // subscribes to it opens the panel.
            EventBus.getInstance().post(new OpenGuardEvent());
        } else if (id == R.id.iv_lottery || id == R.id.ll_live_lotty) {
            // The lottery icon and the live-lottery entry both open plugin 0, the room's first H5
            // plugin.
            openPlugin(0);
        } else if (id == R.id.iv_room_game) {
            openGameMenu();
        } else if (id == R.id.ll_room_lotty) {
            openLotteryList();
        } else if (id == R.id.fl_turntable_lotty) {
            openPlugin(1);
        } else if (id == R.id.fl_zuoqi_lotty) {
            openPlugin(2);
        } else if (id == R.id.iv_room_plug_in) {
            if (RoomCache.room != null) {
                RoomMainActivity.sendHostCard(activity);
            }
        } else if (id == R.id.ll_more_room) {
            activity.roomDrawalLayout.openDrawer(Gravity.END);
        } else if (id == R.id.rl_zhishi) {
            // The hint hides on its first tap and the "isused" preference is set to false.
            v.setVisibility(View.GONE);
            SpUtil.getInstance().putBoolean("isused", false);
        }
    }

    /** The games menu: the room's games (getGameTypeList, filled in on reply); a tap is routed by RoomActionListener type 0. */
    private void openGameMenu() {
        // A dialog already held in popupDialog blocks a second one, so repeated taps cannot stack
        // menus.
        if (activity.popupDialog != null) {
            return;
        }
        RoomLotteryDialog menu = new RoomLotteryDialog(activity);
        menu.lottery = new RoomActionListener(activity, 0);
        menu.setOnDismissListener(new RoomDismissListener(activity, 0));
        activity.popupDialog = menu;
        // Shown before loadGameTypeList is called, so the reply finds an open dialog to fill in.
        menu.show();
        ((MainPresenter) activity.presenter).loadGameTypeList();
    }

    /** The room's live lotteries, listed as the server sends them; a tap opens that lottery (RoomActionListener). */
    private void openLotteryList() {
        if (activity.popupDialog != null) {
            return;
        }
        RoomLotteryDialog sheet = new RoomLotteryDialog(activity);
        sheet.lottery = new RoomActionListener(activity, 2);
        sheet.setOnDismissListener(new RoomDismissListener(activity, 4));
        // Kept in openLotteryDialog as well as in popupDialog, so the lottery list can be reached
        // apart from the shared popup slot.
        activity.openLotteryDialog = sheet;
        activity.popupDialog = sheet;
        sheet.show();
        ((MainPresenter) activity.presenter).loadLiveLotteryList();
    }

    /** Opens the room's game plugin at index: its web page when it has one, else its lottery. */
    private void openPlugin(int index) {
        if (RoomCache.room == null) {
            return;
        }
        List<H5Plugin> plugins = RoomCache.room.getH5Plugins();
        // A room with fewer than index + 1 plugins makes the tap do nothing; for example, two
        // plugins with index 2 return here.
        if (plugins == null || plugins.size() <= index) {
            return;
        }
        H5Plugin plugin = plugins.get(index);
        // A null or empty url means the plugin has no web page, so showGiftDialog gets its id and
        // icon instead.
        if (plugin.getUrl() != null && !plugin.getUrl().isEmpty()) {
            activity.showLotteryDialog(plugin.getId(), plugin.getUrl());
        } else {
            activity.showGiftDialog(plugin.getId(), plugin.getIcon(), null);
        }
    }

    /**
     * Wraps the panel in a new BottomSheetDialog on every call; no reference is kept, so the sheet
     * lives until the user closes it.
     */
    private void showPanel(View panel) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(panel);
        dialog.show();
    }
}
