/*
 * Keeps a running flag in step with its animator: set on start, cleared on end or cancel.
 */
package anim;

import android.animation.Animator;

/**
 * The listener every animator builder starts with: it tracks whether the animator is running
 * (kind 2), so a builder can tell a started animation from one that has ended or been cancelled.
 */
public final class AnimationCallback extends AnimationListener {

    public final int kind;
    /**
     * False until the first start callback arrives.
     */
    public boolean running;

    public AnimationCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        running = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        running = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel clears the flag as well, so a cancelled animation reads as not running.
        running = false;
    }
}
