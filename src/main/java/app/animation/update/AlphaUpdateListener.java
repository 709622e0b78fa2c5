/*
 * Sets the end icon's alpha to the animator's current value on each frame.
 */
package app.animation.update;

import android.animation.ValueAnimator;
import android.view.View;

import ui.textfield.endicon.DropdownEndIconDelegate;
import xazqcu.vlehgz.ioxfay.R;

/**
 * Fades a text field's end icon with the animated value (0 transparent to 1 opaque). Kind 2:
 * the icon of a dropdown field.
 */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object delegate;

    public AlphaUpdateListener(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The delegate is cast to DropdownEndIconDelegate whatever the kind, and the icon is
        // looked up on every frame; a layout without it is skipped.
        View endIcon = ((DropdownEndIconDelegate) delegate).textInputLayout.findViewById(R.id.text_input_end_icon);
        if (endIcon != null) {
            // The animated value must be a Float, as from ValueAnimator.ofFloat, or the cast
            // throws.
            endIcon.setAlpha((Float) animation.getAnimatedValue());
        }
    }
}
