/*
 * Runs on its own thread so that the 800 ms pause never blocks the UI, then hands applyCardResult
 * to the main thread through runOnUiThread.
 */
package app.lottery.listener;

import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;

import app.network2.ImageConfig;

/**
 * Waits for the card list to scroll to the drawn card, then applies the draw result to it on the
 * main thread.
 */
public final class DelayedSelectThread extends Thread {
    public static final long DELAY_MS = 800L;
    public final DreamLotteryActivity activity;
    public final String resultCode;
    public final ImageConfig targetItem;

    public DelayedSelectThread(DreamLotteryActivity activity, String resultCode, ImageConfig targetItem) {
        this.activity = activity;
        this.resultCode = resultCode;
        this.targetItem = targetItem;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(DELAY_MS);
        } catch (InterruptedException e) {
            // An interrupt during the wait cancels the task, and the result is then never applied.
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The activity may have started closing during the wait; the result is skipped in
                // that case.
                if (!activity.isFinishing()) {
                    activity.applyCardResult(resultCode, targetItem);
                }
            }
        });
    }
}
