/*
 * Built for each spin with the position the wheel will land on, then attached to the rotation
 * animator.
 */
package listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import wheelsurf.WheelView;

/**
 * Ends a wheel spin: when the rotation animation stops, the wheel's rotate listener gets the
 * 1-based position it stopped on.
 */
public final class RotationAnimatorListener extends AnimatorListenerAdapter {
    public final WheelView wheel;
    public final int position;
    public final int kind;

    public RotationAnimatorListener(WheelView wheel, int position, int kind) {
        this.wheel = wheel;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A wheel with no rotateListener ends silently; Animator also calls onAnimationEnd after
        // cancel, so a cancelled spin still reports its position.
        if (wheel.rotateListener != null) {
            wheel.rotateListener.onRotateEnd(position);
        }
    }
}
