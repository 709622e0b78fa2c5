/*
 * One click listener serving two action types. kind decides the cast, so task must match kind or
 * the click throws ClassCastException.
 */
package app.chip.dialog;

import android.view.View;

/**
 * Runs a header action when its view is tapped: kind 0 holds a DetailRequest (run), kind 1 an
 * action.DetailRequest (execute).
 */
public final class ActivityListenerMap implements View.OnClickListener {
    public final Object task;
    public final int kind;

    public ActivityListenerMap(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ((action.DetailRequest) task).execute();
        } else {
            ((DetailRequest) task).run();
        }
    }
}
