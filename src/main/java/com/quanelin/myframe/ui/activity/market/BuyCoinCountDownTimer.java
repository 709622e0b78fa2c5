/*
 * Runs one fixed window from the moment start() is called, ticking once per second and writing
 * into the activity's time and confirm views, which must already be bound.
 */
package com.quanelin.myframe.ui.activity.market;

import android.os.CountDownTimer;
import android.view.View;

import java.util.Locale;

/**
 * Time left to pay a locked coin order, shown as mm:ss on the buy screen. When it runs out the
 * lock has lapsed: the time shows 00:00 and the confirm button goes away.
 */
public final class BuyCoinCountDownTimer extends CountDownTimer {
    /** How long a locked order waits for the buyer's payment. */
    public static final long PAY_WINDOW_MS = 15 * 60 * 1000L;
    public final BuyCoinActivity activity;

    public BuyCoinCountDownTimer(BuyCoinActivity activity) {
        super(PAY_WINDOW_MS, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds by integer division: 899500 ms gives 899 s, shown as 14:59.
        long seconds = millisUntilFinished / 1000L;
        activity.time.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        // Written here because the last onTick can arrive before zero, so the display would
        // otherwise never reach 00:00.
        activity.time.setText("00:00");
        activity.confirm.setVisibility(View.GONE);
    }
}
