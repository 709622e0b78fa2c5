/*
 * Forwards animator callbacks from an animation set to its CarGiftAnimation owner, chosen by kind.
 * Kind 0 reports the end through onAnimationEnded, and kind 1 reports the start through
 * onAnimationStarted. Every other callback or kind only runs the base listener.
 */
package ui.gift.animation;

import android.animation.Animator;

import app.animation.BaseAnimatorListener;

public final class CarAnimatorListener extends BaseAnimatorListener {
    public final int kind;
    public final CarGiftAnimation owner;

    public CarAnimatorListener(CarGiftAnimation carGiftAnimation, int kind) {
        this.kind = kind;
        this.owner = carGiftAnimation;
    }

    @Override // app.animation.BaseAnimatorListener, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator anim) {
        // The base handler always runs first, and only kind 0 adds the owner call; kind 1 does the
        // same for starts.
        switch (this.kind) {
            case 0:
                super.onAnimationEnd(anim);
                this.owner.onAnimationEnded(anim);
                return;
            default:
                super.onAnimationEnd(anim);
                return;
        }
    }

    @Override // app.animation.BaseAnimatorListener, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator anim) {
        switch (this.kind) {
            case 1:
                super.onAnimationStart(anim);
                this.owner.onAnimationStarted(anim);
                return;
            default:
                super.onAnimationStart(anim);
                return;
        }
    }
}
