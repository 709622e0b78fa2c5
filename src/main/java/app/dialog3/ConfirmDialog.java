/*
 * Adapts the shared confirm sheet to message, negative-text and positive-text setters, and routes
 * its two button taps to a replaceable confirmListener.
 */
package app.dialog3;

import android.app.Activity;
import android.view.View;

import app.mvp.ConfirmClickHandler;
import u1672.ScreenUtil;

/**
 * The confirm sheet as the live room's paid-live prompt uses it: a message, negative and positive
 * texts, and confirmListener told which button was tapped (the sheet closes either way).
 */
public class ConfirmDialog extends confirm.ConfirmDialog {
    /**
     * Read at each tap, so it can be set or swapped after construction; while null, taps reach no
     * callback from here.
     */
    public ConfirmClickHandler confirmListener;

    public ConfirmDialog(Activity activity) {
        super(activity);
        // Replaces the superclass's click listener with one that only forwards both taps, passing
        // the view and the Dialoger on unchanged.
        clickListener = new ScreenUtil() {
            @Override
            public void onClickConfirm(View view, Dialoger dialoger) {
                if (confirmListener != null) {
                    confirmListener.onClickConfirm(view, dialoger);
                }
            }

            @Override
            public void onClickCancel(View view, Dialoger dialoger) {
                if (confirmListener != null) {
                    confirmListener.onClickCancel(view, dialoger);
                }
            }
        };
    }

    /**
     * The three setters only rename the superclass's content, cancel and confirm text setters.
     */
    public void setMessage(CharSequence message) {
        setContent(message);
    }

    public void setNegativeText(CharSequence text) {
        setCancelText(text);
    }

    public void setPositiveText(CharSequence text) {
        setConfirmText(text);
    }
}
