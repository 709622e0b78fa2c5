/*
 * Shows the remaining lottery time as mm:ss on the activity's lottery_time text, with a fixed
 * closed-status text outside the open window. After finishing it schedules a follow-up task five
 * seconds later.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.os.CountDownTimer;
import android.os.Handler;

import app.image.request.TaskRunner;

public final class LotteryCountdownTimer extends CountDownTimer {
    public static final int DEFAULT_CODE = 0;
    public final OriginalLotteryActivity activity;
    public final int durationSeconds;

    public LotteryCountdownTimer(OriginalLotteryActivity activity, long millisInFuture, int durationSeconds) {
        super(millisInFuture, 1000L);
        this.activity = activity;
        this.durationSeconds = durationSeconds;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        // Integer division drops the partial second: 65900 ms gives 65, shown as 01:05.
        int secondsRemaining = (int) (millisUntilFinished / 1000);
        if (secondsRemaining > 0) {
            // The closed text also shows while more seconds remain than minorCount allows, or more
            // than durationSeconds.
            if (secondsRemaining > this.activity.minorCount || this.durationSeconds - secondsRemaining < 0) {
                this.activity.lottery_time.setText("封盘中");
                return;
            }
            // Minutes wrap at 60, so 3700 s reads 01:40.
            String formattedTime = String.format("%02d:%02d", Integer.valueOf((secondsRemaining / 60) % 60), Integer.valueOf(secondsRemaining % 60));
            if (formattedTime != null) {
                this.activity.lottery_time.setText(formattedTime);
                return;
            }
            return;
        }
        this.activity.lottery_time.setText("封盘中");
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.activity.lottery_time.setText("封盘中");
        // The new Handler posts to the looper of the thread running onFinish.
        new Handler().postDelayed(new TaskRunner(14, this), 5000L);
    }
}
