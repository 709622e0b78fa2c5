package com.quanelin.myframe.ui.activity.lottery;

import android.os.CountDownTimer;

/**
 * Runs the betting phase at one tick per second. While it runs, the recycler is disabled and the
 * jackpot is shown. When it finishes, it hands off to a LotteryPhaseTimer.
 */
public final class BettingCountdownTimer extends CountDownTimer {
    public final DreamLotteryActivity activity;
    public final int index;

    public BettingCountdownTimer(DreamLotteryActivity activity, long millisInFuture, int index) {
        super(millisInFuture, 1000L);
        this.activity = activity;
        this.index = index;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        // Every tick re-applies the betting layout: jackpot and selected_char visible (0), confirm
        // gone (8), both timers invisible (4).
        this.activity.timerActive = true;
        this.activity.recyclerEnabled = false;
        this.activity.updateRecyclerState();
        this.activity.jackpot.setVisibility(0);
        this.activity.comfirm_choose.setVisibility(8);
        this.activity.selected_char.setVisibility(0);
        this.activity.seconds_timer.setVisibility(4);
        this.activity.timer15sec.setVisibility(4);
        if (this.activity.timer15sec != null) {
            this.activity.timer15sec.setVisibility(4);
        }
        if (this.activity.seconds_timer != null) {
            this.activity.seconds_timer.setVisibility(4);
        }
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.activity.jackpot.setVisibility(4);
        this.activity.comfirm_choose.setVisibility(0);
        this.activity.selected_char.setVisibility(8);
        this.activity.seconds_timer.setVisibility(0);
        this.activity.timer15sec.setVisibility(0);
        // The next phase timer is stored on the activity with phase 1 and the same index, so the
        // activity can cancel it later.
        this.activity.betCountdownTimer = new LotteryPhaseTimer(this.activity, this.index, 1).start();
        this.activity.timerActive = false;
        this.activity.recyclerEnabled = true;
        this.activity.updateRecyclerState();
        if (this.activity.timer15sec != null) {
            this.activity.timer15sec.setVisibility(0);
        }
        // Remaining choices are shuffled only while the player is in a game.
        if (this.activity.inGame) {
            this.activity.shuffleRemaining();
        }
    }
}
