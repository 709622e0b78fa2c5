/*
 * Takes a delegate's listeners off the field when the layout's end icon mode is replaced, choosing
 * the clear-text or dropdown path by kind.
 */
package ui.textfield.endicon;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Runs when the layout's end icon mode changes: the delegate that is replaced takes its
 * listeners off the edit text. Kind 0: the clear-text icon (mode 2); kind 1: the dropdown icon
 * (mode 3).
 */
public final class EditTextAttachedListener implements TextInputLayout.OnEndIconChangedListener {

    public final EndIconDelegate delegate;
    public final int kind;

    public EditTextAttachedListener(EndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onEndIconChanged(TextInputLayout layout, int previousIcon) {
        EditText editText = layout.getEditText();
        // With no edit text there is nothing to take listeners off.
        if (editText == null) {
            return;
        }
        if (kind == 0) {
            // previousIcon is the mode just replaced, so nothing happens unless clear text is the
            // one leaving.
            if (previousIcon == TextInputLayout.END_ICON_CLEAR_TEXT) {
                editText.removeTextChangedListener(((ClearTextEndIconDelegate) delegate).focusListener);
            }
        } else if (previousIcon == TextInputLayout.END_ICON_DROPDOWN_MENU && editText instanceof AutoCompleteTextView) {
            AutoCompleteTextView menu = (AutoCompleteTextView) editText;
            menu.removeTextChangedListener(((DropdownEndIconDelegate) delegate).onTouchListener);
            // Nulling the touch and dismiss listeners undoes the handlers EndIconChangedListener
            // sets, so touches no longer open the list.
            menu.setOnTouchListener(null);
            menu.setOnDismissListener(null);
        }
    }
}
