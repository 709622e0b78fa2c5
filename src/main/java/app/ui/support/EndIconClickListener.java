/*
 * Click listener that dispatches on kind. Kind 8 clears the text of the clear-text delegate's
 * field; any other kind passes the dropdown delegate and its field to handleDropdownClick.
 */
package app.ui.support;

import android.text.Editable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import ui.textfield.endicon.ClearTextEndIconDelegate;
import ui.textfield.endicon.DropdownEndIconDelegate;

/**
 * Click on a text field's end icon. Kind 8: the clear-text icon empties the field; kind 9: the
 * dropdown icon opens or closes the dropdown list.
 */
public final class EndIconClickListener implements View.OnClickListener {

    public final int kind;
    public final Object delegate;

    public EndIconClickListener(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 8: {
                ClearTextEndIconDelegate clear = (ClearTextEndIconDelegate) delegate;
                // With no EditText or no text, nothing is cleared, but the icon state is still
                // refreshed.
                EditText editText = clear.textInputLayout.getEditText();
                Editable text = editText == null ? null : editText.getText();
                if (text != null) {
                    text.clear();
                }
                // Refreshed after clearing, so the icon's drawable state matches the now-empty
                // field.
                clear.textInputLayout.refreshEndIconDrawableState();
                break;
            }
            // Every kind except 8 lands here, and a delegate of another type fails with
            // ClassCastException.
            default: {
                DropdownEndIconDelegate dropdown = (DropdownEndIconDelegate) delegate;
                EditText editText = dropdown.textInputLayout.getEditText();
                // A field that is not an AutoCompleteTextView is passed as null.
                DropdownEndIconDelegate.handleDropdownClick(dropdown,
                        editText instanceof AutoCompleteTextView ? (AutoCompleteTextView) editText : null);
                break;
            }
        }
    }
}
