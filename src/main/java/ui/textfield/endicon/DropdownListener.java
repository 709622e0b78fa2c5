/*
 * Adjusts what accessibility services are told about a dropdown field, reading the delegate's
 * layout each time the node is filled in.
 */
package ui.textfield.endicon;

import android.view.View;
import android.widget.Spinner;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Accessibility of a dropdown field: a field the user cannot type in is announced as a spinner.
 */
public final class DropdownListener extends TextInputLayout.AccessibilityDelegate {

    public final DropdownEndIconDelegate delegate;

    public DropdownListener(DropdownEndIconDelegate delegate, TextInputLayout layout) {
        super(layout);
        this.delegate = delegate;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // The base info is filled first; only its class name may be replaced afterwards.
        super.onInitializeAccessibilityNodeInfo(host, info);
        // A field with no key listener takes no typed input, so it is reported under the Spinner
        // class name instead of as an edit text.
        if (delegate.textInputLayout.getEditText() != null
                && delegate.textInputLayout.getEditText().getKeyListener() == null) {
            info.setClassName(Spinner.class.getName());
        }
    }
}
