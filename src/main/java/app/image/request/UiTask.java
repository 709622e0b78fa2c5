/*
 * Runnable that, for kind 1, casts the holder's second value to CheckActivity and sets its
 * progress bar to value; other kinds do nothing.
 */
package app.image.request;

import com.quanelin.myframe.ui.activity.start.CheckActivity;

import app.util6.MultiTargetHolder;

/**
 * Work handed to the UI thread. Kind 1 shows the download progress (percent) of an update on the
 * start screen whose holder is listener.
 */
public final class UiTask implements Runnable {
    public final int value;
    public final int kind;
    public final MultiTargetHolder listener;

    public UiTask(int value, int kind, MultiTargetHolder listener) {
        this.value = value;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException unless listener.second is a CheckActivity, so kind 1
        // must come with such a holder.
        if (kind == 1) {
            ((CheckActivity) listener.second).checkPro.setProgress(value);
        }
    }
}
