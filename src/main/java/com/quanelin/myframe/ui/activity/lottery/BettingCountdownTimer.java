/*
 * Counts down the betting phase of the lottery activity in one-second ticks, keeping the
 * activity's list disabled and its jackpot view shown while it runs. On finish it restores the
 * selection controls and starts a new LotteryPhaseTimer for the same index with argument 1,
 * storing it in betCountdownTimer. It then re-enables the list and reshuffles only while the
 * player is in the game.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.os.CountDownTimer;
import android.view.View;

public final class BettingCountdownTimer extends CountDownTimer {
    public final DreamLotteryActivity activity;
    public final int index;

    public BettingCountdownTimer(DreamLotteryActivity activity, long millisInFuture, int index) {
        // The tick interval is fixed at one second, so millisInFuture alone sets the length of the
        // phase.
        super(millisInFuture, 1000L);
        this.activity = activity;
        this.index = index;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        // Every tick reapplies the same locked state, and updateRecyclerState pushes the two flags
        // to the list, so the list stays disabled for the whole countdown.
        this.activity.timerActive = true;
        this.activity.recyclerEnabled = false;
        this.activity.updateRecyclerState();
        this.activity.jackpot.setVisibility(View.VISIBLE);
        this.activity.comfirm_choose.setVisibility(View.GONE);
        this.activity.selected_char.setVisibility(View.VISIBLE);
        this.activity.seconds_timer.setVisibility(View.INVISIBLE);
        this.activity.timer15sec.setVisibility(View.INVISIBLE);
        if (this.activity.timer15sec != null) {
            this.activity.timer15sec.setVisibility(View.INVISIBLE);
        }
        if (this.activity.seconds_timer != null) {
            this.activity.seconds_timer.setVisibility(View.INVISIBLE);
        }
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.activity.jackpot.setVisibility(View.INVISIBLE);
        this.activity.comfirm_choose.setVisibility(View.VISIBLE);
        this.activity.selected_char.setVisibility(View.GONE);
        this.activity.seconds_timer.setVisibility(View.VISIBLE);
        this.activity.timer15sec.setVisibility(View.VISIBLE);
        this.activity.betCountdownTimer = new LotteryPhaseTimer(this.activity, this.index, 1).start();
        // The flags are cleared only after the next timer has started, and then applied to the
        // list.
        this.activity.timerActive = false;
        this.activity.recyclerEnabled = true;
        this.activity.updateRecyclerState();
        if (this.activity.timer15sec != null) {
            this.activity.timer15sec.setVisibility(View.VISIBLE);
        }
        if (this.activity.inGame) {
            this.activity.shuffleRemaining();
        }
    }
}
