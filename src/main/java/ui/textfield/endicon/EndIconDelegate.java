/*
 * Base shared by end icon behaviours: a subclass's setUp installs the icon and its listeners on
 * the layout, and onEditTextChanged is its hook for the field turning empty or non-empty.
 */
package ui.textfield.endicon;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Base of a text field's end icon behaviour (clear text, dropdown menu): it sets up the icon of
 * its text input layout and hears changes of the field's text.
 */
public abstract class EndIconDelegate {

    public final TextInputLayout textInputLayout;
    /**
     * Taken from the layout once, in the constructor.
     */
    public final Context context;

    public EndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.context = textInputLayout.getContext();
    }

    /** Sets the icon, its description, its click handling and its listeners on the layout. */
    public abstract void setUp();

    /** The end icon view of the layout. */
    public View getEndIconView() {
        // Found by id inside the layout; it is null if the layout holds no such view, which
        // ClearIconUpdateListener checks for.
        return textInputLayout.findViewById(R.id.text_input_end_icon);
    }

    /** Whether this icon works with the given box background mode. */
    public boolean isBoxBackgroundModeSupported(int boxBackgroundMode) {
        // Accepts every mode by default; a subclass that cannot work with some mode overrides
        // this.
        return true;
    }

    /** Called when the field goes from empty to non-empty or back. */
    public void onEditTextChanged(boolean hasText) {
    }
}
