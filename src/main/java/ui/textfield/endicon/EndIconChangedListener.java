/*
 * Sets up the field when an edit text is attached to the layout, depending on kind: the clear-text
 * path sets the icon's initial visibility and adds its watcher, while the dropdown path wires the
 * AutoCompleteTextView's background, touch, dismiss and text handling into the shared
 * DropdownEndIconDelegate. EditTextAttachedListener undoes the same wiring when the end icon mode
 * changes.
 */
package ui.textfield.endicon;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Runs when an edit text is attached to the layout. Kind 0 (clear text): the icon shows while
 * the focused field has text, and the field's watcher is (re)added. Kind 1 (dropdown): the list
 * gets its popup background, opens and closes on touch, and its watcher is (re)added.
 */
public final class EndIconChangedListener implements TextInputLayout.OnEditTextAttachedListener {

    public final EndIconDelegate delegate;
    public final int kind;

    public EndIconChangedListener(EndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onEditTextAttached(TextInputLayout layout) {
        EditText editText = layout.getEditText();
        // No edit text means nothing to set up.
        if (editText == null) {
            return;
        }
        switch (kind) {
            case 0: {
                ClearTextEndIconDelegate clear = (ClearTextEndIconDelegate) delegate;
                // Visibility at attach time: shown only if the field already has focus and text.
                layout.setEndIconVisible(editText.hasFocus() && editText.getText().length() > 0);
                // The clear icon acts as a plain button, with no checked state.
                layout.setEndIconCheckable(false);
                // Removing before adding keeps a single copy of the watcher when the field is
                // attached again; removing an absent watcher does nothing.
                editText.removeTextChangedListener(clear.focusListener);
                editText.addTextChangedListener(clear.focusListener);
                break;
            }
            // Every kind other than 0 takes the dropdown path.
            default: {
                final DropdownEndIconDelegate dropdown = (DropdownEndIconDelegate) delegate;
                // A plain EditText cannot show the list, so setup fails at once with a
                // RuntimeException.
                if (!(editText instanceof AutoCompleteTextView)) {
                    throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
                }
                final AutoCompleteTextView menu = (AutoCompleteTextView) editText;
                // Without a popup drawable the list keeps its default background.
                if (dropdown.dropdownPopupDrawable != null) {
                    menu.setDropDownBackgroundDrawable(dropdown.dropdownPopupDrawable);
                }
                menu.setOnTouchListener((v, event) -> {
                    // Only the finger lift triggers the click handling; returning false lets the
                    // field still handle the touch for focus and cursor.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        DropdownEndIconDelegate.handleDropdownClick(dropdown, menu);
                    }
                    return false;
                });
                menu.setOnDismissListener(() -> {
                    // The delegate records that the popup just closed and when, for its click
                    // handling, then drops its showing state.
                    dropdown.suppressNextClick = true;
                    dropdown.lastPopupTimestamp = System.currentTimeMillis();
                    dropdown.setPopupShowing(false);
                });
                menu.setThreshold(0);
                // Same remove-then-add as the clear path, so the watcher is never added twice.
                menu.removeTextChangedListener(dropdown.onTouchListener);
                menu.addTextChangedListener(dropdown.onTouchListener);
                // Checkable lets the icon reflect whether the list is open or closed.
                layout.setEndIconCheckable(true);
                // DropdownListener reports a read-only field as a spinner to accessibility
                // services.
                layout.setTextInputAccessibilityDelegate(dropdown.dropdownListener);
                // The dropdown icon is always shown, unlike the clear icon.
                layout.setEndIconVisible(true);
                break;
            }
        }
    }
}
