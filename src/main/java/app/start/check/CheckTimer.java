/*
 * CountDownTimer that ticks every second, logs each tick, and on finish messages the CheckActivity
 * held in owner.secondary: in mode 0 it first advances urlIndex, then sends message 0; otherwise
 * it sends message 1.
 */
package app.start.check;

import android.os.CountDownTimer;
import android.util.Log;

import com.quanelin.myframe.ui.activity.start.CheckActivity;

import app.image.MultiTypeHolder;

public final class CheckTimer extends CountDownTimer {

    public final MultiTypeHolder owner;
    public final int mode;

    public CheckTimer(MultiTypeHolder owner, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.owner = owner;
        this.mode = 0;
    }

    @Override
    public void onFinish() {
        if (mode == 0) {
            CheckActivity owner = (CheckActivity) this.owner.secondary;
            // Incremented before the message so the handler reads the next index.
            owner.urlIndex++;
            owner.handler.sendEmptyMessage(0);
        } else {
            ((CheckActivity) this.owner.secondary).handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.d("CheckActivityTimer", mode + " " + millisUntilFinished);
    }
}
