/*
 * Changes a view's visibility from its animator's start or end callback, depending on kind.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;

import anim.AnimationListener;

/**
 * Shows or hides a gift animation's view around its animator: kind 0 makes the view visible when
 * the animation starts, kind 1 hides it when the animation ends.
 */
public final class ViewVisibilityListener extends AnimationListener {
    public final int kind;
    public final View view;

    public ViewVisibilityListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // A null view is ignored, and kinds other than 0 do nothing on start.
        if (kind == 0 && view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1 && view != null) {
            // GONE rather than INVISIBLE, so the hidden view also gives up its layout space; kinds
            // other than 1 do nothing on end.
            view.setVisibility(View.GONE);
        }
    }
}
