/*
 * Drops the baccarat activity's reference to a dialog once that dialog is dismissed, so a stale
 * dialog is not reused. One class serves all three dialogs, and the kind given at construction
 * decides which field is cleared.
 */
package app.lottery.listener;

import android.content.DialogInterface;

import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;

/**
 * Dismiss listener of the baccarat screen's dialogs: clears the field that held the dismissed
 * dialog (0 bet records, 1 rules, any other value draw records), so the next tap opens a new one.
 */
public final class BaccaratDismissListener implements DialogInterface.OnDismissListener {
    public final GameBaccaratActivity activity;
    public final int kind;

    public BaccaratDismissListener(GameBaccaratActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Kind is fixed per instance, so each dialog needs its own listener; 2 and any other value
        // outside 0 and 1, negatives included, reach the default branch.
        switch (kind) {
            case 0:
                activity.bettingRecordDialog = null;
                break;
            case 1:
                activity.rulesDialog = null;
                break;
            default:
                activity.lotteryRecordDialog = null;
                break;
        }
    }
}
