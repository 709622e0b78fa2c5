/*
 * One listener class serves the plane gift's three animators, told apart by kind; kind 2 makes the
 * owner visible through onAnimationStarted and kind 0 removes it from its parent, so kind 0 must
 * sit on the animator that finishes last.
 */
package ui.gift.animation;

import android.animation.Animator;
import android.view.View;

import app.animation.BaseAnimatorListener;

/**
 * Steps of the plane gift: kind 2 (clouds rising) starts the show, kind 1 (plane arriving) shows
 * the gift line, kind 0 (plane leaving) ends it.
 */
public final class PlaneAnimationListener extends BaseAnimatorListener {
    public final PlaneGiftAnimation owner;
    public final int kind;

    public PlaneAnimationListener(PlaneGiftAnimation owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator anim) {
        super.onAnimationStart(anim);
        if (kind == 2) {
            owner.onAnimationStarted(anim);
        } else if (kind == 1 && owner.descText != null) {
            owner.descText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator anim) {
        super.onAnimationEnd(anim);
        if (kind == 0) {
            owner.onAnimationEnded(anim);
        }
    }
}
