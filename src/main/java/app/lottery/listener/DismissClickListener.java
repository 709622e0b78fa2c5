/*
 * Closes the dialog it was built with when its view is tapped.
 */
package app.lottery.listener;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of a dream-lottery dialog (rules, notices): dismisses that dialog.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // A null dialog or one already hidden makes the tap a no-op, so repeated taps do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
