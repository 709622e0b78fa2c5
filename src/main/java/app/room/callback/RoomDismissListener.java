/*
 * Handles dialog dismissal for RoomMainActivity, with the constructor type choosing which dialog
 * reference to clear. Most branches show the chat view again and set the matching activity field
 * to null, so the activity can open a fresh dialog next time. The gift and lottery branches also
 * call refreshTurntableLottery.
 */
package app.room.callback;

import android.content.DialogInterface;
import android.view.View;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import app.common.KeyboardHidingDialog;

public final class RoomDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final RoomMainActivity activity;

    public RoomDismissListener(RoomMainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (type) {
            case 0:
                if (activity.chatView != null) {
                    activity.chatView.setVisibility(View.VISIBLE);
                }
                activity.popupDialog = null;
                break;

            case 1:
                // giftDialog and lotteryDialog are static fields of RoomMainActivity. Clearing
                // them affects the class as a whole, not just this activity instance.
                KeyboardHidingDialog giftDialog = RoomMainActivity.giftDialog;
                if (giftDialog != null) {
                    // The keyboard is hidden before the reference is dropped, because the dialog
                    // cannot be reached once the field is null.
                    giftDialog.hideKeyboard();
                }
                if (activity.chatView != null) {
                    activity.chatView.setVisibility(View.VISIBLE);
                }
                RoomMainActivity.giftDialog = null;
                activity.refreshTurntableLottery();
                break;

            case 2:
                RoomMainActivity.lotteryDialog = null;
                activity.refreshTurntableLottery();
                break;

            case 3:
                if (activity.chatView != null) {
                    activity.chatView.setVisibility(View.VISIBLE);
                }
                activity.lotteryGameDialog = null;
                activity.refreshTurntableLottery();
                break;

            // Type 4 does exactly what type 0 does.
            case 4:
                if (activity.chatView != null) {
                    activity.chatView.setVisibility(View.VISIBLE);
                }
                activity.popupDialog = null;
                break;

            default:
                // Any other type only hides the keyboard, and keyboardDialog must be non-null for
                // that call.
                activity.keyboardDialog.hideKeyboard();
        }
    }
}
