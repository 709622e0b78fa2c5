/*
 * Lets a gift animation's listeners report its start and end to the view that plays it.
 */
package ui.gift.animation;

import android.animation.Animator;

/** A view told when its gift animation starts and ends. */
public interface AnimationHost {
    void onAnimationStarted(Animator animator);

    void onAnimationEnded(Animator animator);
}
