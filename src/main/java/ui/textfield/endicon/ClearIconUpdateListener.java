/*
 * Applies each frame of a float animator to the layout's end icon view, as alpha or as scale
 * depending on kind.
 */
package ui.textfield.endicon;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animates the clear-text icon: kind 0 sets its alpha, kind 1 its scale, to the animated value.
 */
public final class ClearIconUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final EndIconDelegate delegate;
    public final int kind;

    public ClearIconUpdateListener(EndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        View icon = delegate.getEndIconView();
        // With no end icon view in the layout the frame is skipped.
        if (icon == null) {
            return;
        }
        // The cast needs a float animator; an int animator would throw ClassCastException here.
        float value = (Float) animation.getAnimatedValue();
        if (kind == 0) {
            icon.setAlpha(value);
        } else {
            icon.setScaleX(value);
            icon.setScaleY(value);
        }
    }
}
