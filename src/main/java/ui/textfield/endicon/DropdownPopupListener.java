/*
 * Clears the dropdown delegate's popup-showing state when the list closes.
 */
package ui.textfield.endicon;

import android.widget.AutoCompleteTextView;

/**
 * Tells the dropdown end icon that its popup closed, so the icon state follows the popup.
 */
public final class DropdownPopupListener implements AutoCompleteTextView.OnDismissListener {
    public final EndIconDelegate endIconDelegate;

    public DropdownPopupListener(EndIconDelegate endIconDelegate) {
        this.endIconDelegate = endIconDelegate;
    }

    /**
     * The cast throws ClassCastException if this was built with any delegate other than a
     * DropdownEndIconDelegate.
     */
    @Override
    public void onDismiss() {
        ((DropdownEndIconDelegate) endIconDelegate).setPopupShowing(false);
    }
}
