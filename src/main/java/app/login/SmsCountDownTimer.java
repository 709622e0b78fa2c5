/*
 * Countdown with one-second ticks, used in two ways. The TextView constructor runs for 60 seconds,
 * shows the remaining seconds and blocks clicks until the end restores a resource string and
 * clickability. The TimerHost constructor runs for a given duration, passes hours, minutes and
 * seconds to a ProgressListener, then calls its onFinish.
 */
package app.login;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import app.common.ProgressListener;
import timer.TimerHost;

import java.util.concurrent.TimeUnit;

import xazqcu.vlehgz.ioxfay.R;

public final class SmsCountDownTimer extends CountDownTimer {
    // 0 counts down on a text view, any other mode reports hours, minutes and seconds to a listener
    public final int mode;
    /**
     * Holds either the TextView or the ProgressListener. The casts below rely on mode matching the
     * constructor that set this field.
     */
    public final Object target;
    public final Object owner;

    public SmsCountDownTimer(TextView view, Context context) {
        super(60 * 1000, 1000L);
        mode = 0;
        target = view;
        owner = context;
    }

    public SmsCountDownTimer(TimerHost host, long millisInFuture, ProgressListener listener) {
        super(millisInFuture, 1000L);
        mode = 1;
        owner = host;
        target = listener;
    }

    @Override
    public void onFinish() {
        switch (mode) {
            case 0: {
                TextView view = (TextView) target;
                view.setText(((Context) owner).getResources().getString(R.string.cxhq));
                view.setClickable(true);
                break;
            }
            default:
                ((ProgressListener) target).onFinish();
                break;
        }
    }

    @Override
    public void onTick(long milliUntilFinished) {
        switch (mode) {
            case 0: {
                TextView view = (TextView) target;
                view.setClickable(false);
                // Integer division drops the partial second, so 42999 ms shows "42s".
                view.setText(milliUntilFinished / 1000L + "s");
                break;
            }
            default: {
                // Hours are not capped, while minutes and seconds wrap at 60, so 3725000 ms
                // reports 1, 2 and 5.
                long hours2 = TimeUnit.MILLISECONDS.toHours(milliUntilFinished);
                long jMinutes = TimeUnit.MILLISECONDS.toMinutes(milliUntilFinished) % 60L;
                long jSeconds = TimeUnit.MILLISECONDS.toSeconds(milliUntilFinished) % 60L;
                ((ProgressListener) target).onProgress(hours2, jMinutes, jSeconds);
                break;
            }
        }
    }
}
