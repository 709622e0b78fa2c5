/*
 * A CountDownTimer subclass that captures the button's label when built, rewrites it on every tick
 * and puts it back in onFinish; nothing happens until start() is called on it.
 */
package listener;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts 60 seconds down on the "send code" button after an SMS code was requested: the button is
 * disabled and shows the seconds left, then is enabled again with its original text. Stops early
 * when the activity is finishing.
 */
public final class CodeCountDown extends CountDownTimer {
    public final TextView button;
    public final Activity activity;
    public final CharSequence originalText;

    public CodeCountDown(TextView button, Activity activity) {
        super(60000, 1000);
        this.button = button;
        this.activity = activity;
        this.originalText = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        button.setEnabled(false);
        // Integer division floors the seconds, so 59400 ms left shows "59s".
        button.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(originalText);
    }
}
