/*
 * Bundles several room-screen callbacks into one class, and the type given to the constructor
 * decides which branch of onItemAction runs. A successful login posts message 0 to the activity
 * handler and closes the join-failure dialog. An item action casts the item to LotteryGame, then
 * opens a dialog or activity chosen by the game's type string or id. The switch callback stores
 * the checked state both in SpUtil and on the activity. All of this works through public fields of
 * RoomMainActivity, which this listener both reads and sets to null.
 */
package app.room.callback;

import com.quanelin.myframe.view.SlideButton;
import storage.SpUtil;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import app.bean.LotteryGame;
import app.callback.ItemEventListener;
import app.dialog2.FirstRechargeDialog;
import app.dialog2.TurntableDialog;
import app.dialog4.DialogClickListener;
import chat.LoginListener;

/**
 * The type is fixed for each instance, and one instance can serve all four interfaces.
 */
public final class RoomActionListener implements ItemEventListener, DialogClickListener, LoginListener, SlideButton.OnCheckedListener {
    public final int type;
    public final RoomMainActivity activity;

    public RoomActionListener(RoomMainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onLoginSuccess() {
        // joinFailDialog must be non-null here, because it is dismissed without a check.
        activity.handler.sendEmptyMessage(0);
        activity.joinFailDialog.dismiss();
        // Clearing the field lets RoomJoinCallback.onError build a new failure dialog later, since
        // it only creates one while this field is null.
        activity.joinFailDialog = null;
    }

    @Override
    public final void onItemAction(int index, View sender, Object item) {
        switch (type) {
            case 0:
                // In type 0 the item must be a LotteryGame. The popup is dismissed first, so a
                // game with a null type only closes the popup.
                LotteryGame data1 = (LotteryGame) item;
                activity.popupDialog.dismiss();
                if (data1.getType() != null) {
                    // Types "2" and "3" open the same TurntableDialog with arguments 1 and 2. Type
                    // "4" opens the first-recharge dialog and "6" starts DreamLotteryActivity.
                    switch (data1.getType()) {
                        case "2":
                            new TurntableDialog(1).show(activity.getSupportFragmentManager(), "Dialog");
                            break;
                        case "3":
                            new TurntableDialog(2).show(activity.getSupportFragmentManager(), "Dialog");
                            break;
                        case "4":
                            new FirstRechargeDialog().show(activity.getSupportFragmentManager(), "Dialog");
                            break;
                        case "6":
                            activity.startActivity(new Intent(activity, DreamLotteryActivity.class));
                            break;
                        default:
                            // Any other type, for example "5", opens a lottery dialog only when
                            // the game has a non-empty link, using its id and that link. With an
                            // empty link nothing opens.
                            if (!TextUtils.isEmpty(data1.getLink())) {
                                String link = data1.getLink();
                                activity.showLotteryDialog(data1.getId(), link);
                            }
                    }
                }
                break;

            case 1:
                LotteryGame data2 = (LotteryGame) item;
                // chatView can be null here, so it is checked before it is shown again. Clearing
                // openGuardDialog drops the activity's reference to that dialog.
                if (activity.chatView != null) {
                    activity.chatView.setVisibility(View.VISIBLE);
                }
                activity.openGuardDialog = null;
                break;

            default:
                LotteryGame data = (LotteryGame) item;
                activity.popupDialog.dismiss();
                // In every other type, id 2001 goes to showPokerLotteryDialog and all other ids
                // open the gift dialog with the game's icon.
                if (data.getId() == 2001) {
                    activity.showPokerLotteryDialog(data.getId());
                } else {
                    activity.showGiftDialog(data.getId(), data.getIcon(), null);
                }
        }
    }

    /** The room's "hide entrance cars" switch (type 4): remembered, and applied to this room. */
    @Override
    public final void onCheckedChanged(boolean checked) {
        // The value is saved before the activity field is updated, so it is kept for later rooms
        // as well as applied now.
        SpUtil.getInstance().putBoolean("ifopen", checked);
        activity.ifOpen = checked;
    }
}
