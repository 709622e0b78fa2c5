/*
 * Touch listener with two modes set at construction. In mode 0 a finger-down on the player list
 * expands it in the activity. In any other mode the target is a message view: auto-scrolling is
 * switched off on every event, idle checking is paused while the finger moves, and on release
 * checking is turned back on and run at once.
 */
package app.lottery.listener;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.room.view.RoomMessageView;

import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;

public final class LotteryTouchListener implements View.OnTouchListener {

    public final int mode;
    public final Object target;

    public LotteryTouchListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                return onTouchUserList((DreamLotteryActivity) target, v, event);
            default:
                RoomMessageView view = (RoomMessageView) target;

                // Auto-scrolling is cleared on every event in this mode, including down, so a
                // touch always stops the scroll.
                view.autoScrolling = false;
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    Log.d("mars-dev", "MOVE");
                    view.autoScrolling = false;
                    Log.d("EVENTXX","MOVE");
                    // Removing the pending idleChecker callback stops a queued check from running
                    // in the middle of a drag.
                    view.idleCheckEnabled = false;
                    // 停止定时检测
                    view.idleHandler.removeCallbacks(view.idleChecker);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.d("mars-dev", "UP");
                    // 启动定时检测
                    view.idleCheckEnabled = true;
                    view.autoScrolling = false;
                    // After setting the flag back to true, checkIdle runs at once instead of
                    // waiting for the next timed check.
                    view.checkIdle(); // 立即检测
                }
        }
        // Returning false lets the view's own touch handling still run, so the message list keeps
        // scrolling normally.
        return false;
    }

    private static boolean onTouchUserList(DreamLotteryActivity activity, View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down event is consumed and expands the list; every other action returns
                // false.
                activity.expandPlayerList();
                return true;
            default:
                return false;
        }
    }
}
