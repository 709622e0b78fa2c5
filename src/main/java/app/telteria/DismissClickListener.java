/*
 * Dialog button handler that dismisses the dialog on every click; mode only picks a switch branch,
 * and each branch dismisses and returns.
 */
package app.telteria;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
        case 0:
            dialog.dismiss();
            return;
        default:
            dialog.dismiss();
            return;
        }
    }
}
