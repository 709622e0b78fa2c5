/*
 * Subclasses supply createAnimator, and callers pick one of two ways to get it. create returns the
 * animator bare. createEndAnimator also attaches a ViewAnimationListener that reports back to this
 * object. The start and end hooks do nothing unless a subclass overrides them.
 */
package app.transition;

import android.animation.Animator;
import android.view.View;

import app.animation3.ViewAnimationListener;

/**
 * Creates the animator that shows or hides a view. {@link #createEndAnimator} also reports the
 * start and end of that animator to {@link #startAnimation} and {@link #endAnimation}.
 */
public abstract class AnimationEndListenerBase {

    /** The animator that shows ({@code show} true) or hides the view, or null for none. */
    public abstract Animator createAnimator(View view, boolean show);

    public Animator create(View view, boolean show) {
        // No listener is attached here, so the start and end hooks are not called for this
        // animator.
        return createAnimator(view, show);
    }

    public Animator createEndAnimator(View view, boolean show) {
        Animator animator = createAnimator(view, show);
        // With no animator there is nothing to listen to, and null goes back to the caller.
        if (animator != null) {
            // The listener gets this object, the direction and the view, so it can report to the
            // start and end hooks.
            animator.addListener(new ViewAnimationListener(this, show, view, 1));
        }
        return animator;
    }

    /** Called when the animator of {@code view} starts. */
    public void startAnimation(View view) {
    }

    /** Called when the animator of {@code view} ends; {@code show} tells which way it ran. */
    public void endAnimation(View view, boolean show) {
    }
}
