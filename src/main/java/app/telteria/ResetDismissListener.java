/*
 * Clears the TelteriaPokerLotteryDialog field picked by kind: 0 is bettingRecordDialog, 1 is
 * bettingPanel, and any other value is lotteryRecordDialog.
 */
package app.telteria;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import json.GsonHolder;

/**
 * Dismiss listener of {@link TelteriaPokerLotteryDialog}: clears the field
 * that referenced the dismissed dialog, selected by {@link #kind}.
 */
public final class ResetDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final TelteriaPokerLotteryDialog owner;

    public ResetDismissListener(TelteriaPokerLotteryDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                // The reference is cleared before the window call, so it is dropped even when that
                // call fails.
                owner.bettingRecordDialog = null;
                Context context = owner.context;
                try {
                    // Restore the activity's immersive full-screen mode.
                    GsonHolder.getActivity(context).getWindow().getDecorView()
                            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                } catch (Exception e) {
                    // Any exception from finding the activity or its window is printed and
                    // swallowed, so the dismiss handling still finishes.
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                // Kind 1 only clears the reference; no window flags change.
                owner.bettingPanel = null;
                break;
            }
            default: {
                owner.lotteryRecordDialog = null;
                break;
            }
        }
    }
}
