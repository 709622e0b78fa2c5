/*
 * A BottomSheetDialog that can cache its BottomSheetBehavior in a public field. The field is
 * filled only when ensureBehavior runs.
 */
package app.sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet dialog of a MessageNoticeView; behavior is the sheet's behaviour once
 * ensureBehavior has looked it up.
 */
public class SheetDialog extends BottomSheetDialog {
    public BottomSheetBehavior behavior;

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public void ensureBehavior() {
        // Until this runs, behavior is null.
        behavior = getBehavior();
    }
}
