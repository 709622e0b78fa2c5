package app.telteria;

import android.content.DialogInterface;

import app.chip.dialog.BettingPanel;

/**
 * Dismiss listener shared by several dialogs: cases 0 and 1 drop the record
 * dialog's detail dialog reference, the default case clears the selection.
 */
public final class ClearingDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public ClearingDismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The cast depends on kind: 0 and 1 expect a LotteryRecordDialog target, any other value a
        // ChipSelectionDialog. A mismatched pair throws ClassCastException when the dialog is
        // dismissed.
        switch (kind) {
            case 0: {
                ((LotteryRecordDialog) target).detailDialog = null;
                break;
            }
            case 1: {
                ((LotteryRecordDialog) target).detailDialog = null;
                break;
            }
            default: {
                ((BettingPanel) target).selectedChips.clear();
                break;
            }
        }
    }
}
