/*
 * Turns each countdown tick into "HH:MM:SS" text on the activity's timeStamp view, and shows all
 * zeros once the countdown finishes.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import app.common.ProgressListener;

import java.util.Locale;

public final class CountdownTickListener implements ProgressListener {

    /**
     * Activity whose countdown text is updated.
     */
    public final LiuHeiCaiBettingActivity activity;

    public CountdownTickListener(LiuHeiCaiBettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(long hour, long minute, long second) {
        final String timeLeft;

        // "%02d" pads each value to at least two digits, so 1 hour 5 minutes 9 seconds becomes
        // "01:05:09", while 100 hours prints as "100".
        timeLeft = String.format(
                Locale.CHINA, "%02d:%02d:%02d",
                hour, minute, second
        );

        activity.timeStamp.setText(timeLeft);
    }

    @Override
    public final void onFinished() {
        activity.timeStamp.setText("00:00:00");
    }
}
