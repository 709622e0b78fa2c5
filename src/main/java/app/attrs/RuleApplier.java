/*
 * Declares the single hook every auto-layout rule implements to resize a view.
 */
package app.attrs;

import android.view.View;

/**
 * One auto-layout rule: sets one size of a view (width, a margin, the text size, ...) scaled
 * from the design size to the screen.
 */
public interface RuleApplier {

    void apply(View view);
}
