/*
 * Animator listener whose kind picks the branch and the cast of activity. Kind 6 syncs the
 * dropdown icon's checked state and restarts its fade-in; any other kind starts the lottery result
 * timer.
 */
package app.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.Checkable;

import com.quanelin.myframe.ui.activity.lottery.BettingCountDownTimer;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;

import ui.textfield.endicon.DropdownEndIconDelegate;

/**
 * End-of-animation listener holding the screen (or delegate) it acts on. Kind 6: the dropdown end
 * icon's fade-out ended, so the icon takes the popup state and fades back in. Kind 10: the dream
 * lottery's jackpot count-up ended; the win stays shown for RESULT_SHOW_MS, then the round resets
 * (BettingCountDownTimer in a non-zero mode does that through this wrapper's activity).
 */
public final class ActivityWrapper extends AnimatorListenerAdapter {

    public static final long RESULT_SHOW_MS = 5000L;

    public final int kind;
    public final Object activity;

    public ActivityWrapper(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 6: {
                // An activity of another type fails here with ClassCastException.
                DropdownEndIconDelegate delegate = (DropdownEndIconDelegate) activity;
                View icon = delegate.getEndIconView();
                // Only a Checkable icon mirrors popupShowing; any other icon just fades back in.
                if (icon instanceof Checkable) {
                    ((Checkable) icon).setChecked(delegate.popupShowing);
                }
                delegate.fadeInAnimator.start();
                break;
            }
            // Every kind except 6 takes this branch, so activity must be a DreamLotteryActivity.
            default: {
                DreamLotteryActivity lottery = (DreamLotteryActivity) activity;
                // The previous timer is cancelled so that two timers cannot both reset the round.
                if (lottery.resultTimer != null) {
                    lottery.resultTimer.cancel();
                }
                // Mode 1 together with this wrapper lets the timer reach the activity after
                // RESULT_SHOW_MS, which is 5000 ms.
                lottery.resultTimer = new BettingCountDownTimer(this, RESULT_SHOW_MS, 1).start();
                break;
            }
        }
    }
}
