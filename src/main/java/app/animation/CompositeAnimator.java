/*
 * Builds one AnimatorSet that plays the animators of several child creators at the same time. As
 * constructed, the children are the scale-X and scale-Y variants of ViewAlphaScaleAnimator, so a
 * view scales on both axes together. Each child is asked in array order with the same view and
 * flag.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import app.transition.AnimationEndListenerBase;

public final class CompositeAnimator extends AnimationEndListenerBase {
    public final AnimationEndListenerBase[] animators;

    public CompositeAnimator() {
        AnimationEndListenerBase[] creators = new AnimationEndListenerBase[]{new ViewAlphaScaleAnimator(1), new ViewAlphaScaleAnimator(2)};
        for (AnimationEndListenerBase creator : creators) {
            if (creator == null) {
                // An array entry of null is rejected at construction, so createAnimator can call
                // every entry without a null check.
                throw new NullPointerException("creators array contains null item");
            }
        }
        this.animators = creators;
    }

    @Override // app.transition.AnimationEndListenerBase
    public final Animator createAnimator(View view, boolean z) {
        AnimatorSet animatorSet = new AnimatorSet();
        Animator animator = null;
        int i = 0;
        while (true) {
            AnimationEndListenerBase[] animationEndListenerBaseArr = this.animators;
            if (i >= animationEndListenerBaseArr.length) {
                break;
            }
            Animator create = animationEndListenerBaseArr[i].create(view, z);
            if (create != null) {
                if (animator == null) {
                    animatorSet.play(create);
                } else {
                    // Tying each new animator to the previous one with with() makes every animator
                    // start together with the first one played.
                    animatorSet.play(animator).with(create);
                }
                animator = create;
            }
            i++;
        }
        // Null when no child produced an animator, so callers never get an empty set.
        if (animator == null) {
            return null;
        }
        return animatorSet;
    }
}
