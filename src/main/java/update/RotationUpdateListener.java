/*
 * Redraws the wheel on each frame of a rotation animator.
 */
package update;

import android.animation.ValueAnimator;

import wheelsurf.WheelView;

/**
 * Redraws the wheel on every frame of its rotation animation.
 */
public final class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final WheelView wheel;

    public RotationUpdateListener(int kind, WheelView wheel) {
        this.kind = kind;
        this.wheel = wheel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is not read; each redraw uses whatever state the wheel holds.
        wheel.invalidate();
    }
}
