/*
 * Keeps the dropdown delegate's popup state in step with the list after every text change; only
 * afterTextChanged does any work.
 */
package ui.textfield.endicon;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

/**
 * Text watcher of a dropdown field: after each change the end icon follows whether the dropdown
 * list is showing.
 */
public final class DropdownTouchListener implements TextWatcher {

    public final DropdownEndIconDelegate delegate;
    public final int kind;

    public DropdownTouchListener(DropdownEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        EditText editText = delegate.textInputLayout.getEditText();
        // Fields that are absent or not an AutoCompleteTextView have no list to follow, so the
        // change is ignored.
        if (!(editText instanceof AutoCompleteTextView)) {
            return;
        }
        final AutoCompleteTextView dropdown = (AutoCompleteTextView) editText;
        // The popup state is read on a later message, after the text change has had its effect on
        // the list, and only then passed to the delegate.
        dropdown.post(() -> delegate.setPopupShowing(dropdown.isPopupShowing()));
    }
}
