/*
 * Switches the clear icon's visibility at the edges of its show and hide animations, told apart by
 * kind; any other kind does nothing.
 */
package ui.textfield.endicon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Shows the end icon when its show animation starts (kind 0) and hides it when its hide
 * animation ends (kind 1).
 */
public final class ClearIconAnimatorListener extends AnimatorListenerAdapter {

    public final EndIconDelegate delegate;
    public final int kind;

    public ClearIconAnimatorListener(EndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Made visible at the start so the show animation plays on a visible icon.
        if (kind == 0) {
            delegate.textInputLayout.setEndIconVisible(true);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Hidden only at the end so the hide animation plays out before the icon disappears.
        if (kind == 1) {
            delegate.textInputLayout.setEndIconVisible(false);
        }
    }
}
