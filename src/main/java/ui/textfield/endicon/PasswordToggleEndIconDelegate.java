/*
 * Keeps the toggle icon's activated state in line with the field's transformation method: after
 * every edit the watcher checks whether the text is masked.
 */
package ui.textfield.endicon;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Password visibility toggle of a text field: the end icon is checked while the password is
 * shown in plain text.
 */
public final class PasswordToggleEndIconDelegate {

    public final TextInputLayout textInputLayout;
    /**
     * Reacts only after the edit, so the check sees the field's current transformation.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Activated means plain text: a field with no password transformation turns the icon
            // on.
            textInputLayout.setEndIconActivated(!hasPasswordTransformation());
        }
    };

    public PasswordToggleEndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public boolean hasPasswordTransformation() {
        EditText editText = textInputLayout.getEditText();
        // Only a PasswordTransformationMethod or a subclass of it counts as masked; a missing
        // field or a null transformation gives false.
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
