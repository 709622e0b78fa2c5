/*
 * Ties a bottom sheet's state to its dialog, so swiping the sheet away also closes the dialog.
 * Only STATE_HIDDEN acts; other states and sliding are ignored.
 */
package app.callback;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Watches a dialog's bottom sheet: when the user drags the sheet down until it hides, the dialog
 * is dismissed.
 */
public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final Dialog dialog;
    public final int kind;

    public BottomSheetStateCallback(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Dismissing here keeps the dialog from staying open with its sheet out of sight.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
