package app.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Dialog that closes the soft keyboard when it is dismissed. */
public class KeyboardHidingDialog extends Dialog {
    public KeyboardHidingDialog(Context context) {
        super(context);
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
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
        hideKeyboard();
        super.dismiss();
    }
}
