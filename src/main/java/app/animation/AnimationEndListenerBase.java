/*
 * Reduces ViewPropertyAnimatorListener to one no-argument end callback: start and cancel do
 * nothing, and onAnimationEnd(View) forwards to onAnimationEnd().
 */
package app.animation;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * View property animator listener whose subclasses only act when the animation ends.
 */
public abstract class AnimationEndListenerBase implements ViewPropertyAnimatorListener {

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        // The view is dropped here, so a subclass must hold any view it needs itself.
        onAnimationEnd();
    }

    @Override
    public void onAnimationCancel(View view) {
    }

    public abstract void onAnimationEnd();
}
