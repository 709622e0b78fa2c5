/*
 * A BottomSheetDialog whose dismiss first hides the soft keyboard through InputMethodManager. It
 * uses the window token of the focused view, or of the decor view when nothing has focus.
 */
package app.common;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom-sheet dialog that closes the soft keyboard when it is dismissed (the room's lottery
 * betting sheet types amounts into it).
 */
public class KeyboardHidingDialog extends BottomSheetDialog {
    public KeyboardHidingDialog(Context context) {
        super(context);
    }

    /** Drops the window title; called before the content view is set. */
    public void requestFeature() {
        // Must run before the content view is set, because window features cannot be requested
        // after content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        // With nothing focused, the decor view still supplies a token for this window.
        if (focus == null && getWindow() != null) {
            focus = getWindow().getDecorView();
        }
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void dismiss() {
        // Hides the keyboard first, while the window and its token still exist; after
        // super.dismiss the window is gone.
        hideKeyboard();
        super.dismiss();
    }
}
