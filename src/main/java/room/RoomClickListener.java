/*
 * Kind 1 hands the click to a new RoomMainClickListener of kind 1. Every other kind dismisses the
 * dialog held in activity.lotteryLog.
 */
package room;

import android.view.View;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import app.room.callback.RoomMainClickListener;

/**
 * Clicks of the room screen's anchor views. kind 1 (follow icon) opens the anchor card with its
 * follow button; kinds 0 and 2 close the anchor's contact card.
 */
public final class RoomClickListener implements View.OnClickListener {
    public final RoomMainActivity activity;
    public final int kind;

    public RoomClickListener(RoomMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            new RoomMainClickListener(activity, 1).onClick(v);
            return;
        }
        // Clearing the field after dismissing means a repeat click finds null and does nothing.
        if (activity.lotteryLog != null) {
            activity.lotteryLog.dismiss();
            activity.lotteryLog = null;
        }
    }
}
