/*
 * Ties animator callbacks to a LifecycleHandler by kind. Kind 0 reports the end and kind 3 the
 * start to the handler. Kind 1 runs the frame animation of its animationImage alongside the
 * animator, and kind 2 drives a numeric countdown shown in its countText. Each override calls the
 * base listener first, then acts only for its own kinds.
 */
package ui.gift.animation;

import android.animation.Animator;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.animation.BaseAnimatorListener;

public final class CountdownAnimatorListener extends BaseAnimatorListener {
    public final int kind;
    public final LifecycleHandler owner;

    public CountdownAnimatorListener(LifecycleHandler handler, int kind) {
        this.kind = kind;
        this.owner = handler;
    }

    @Override // app.animation.BaseAnimatorListener, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator anim) {
        int i = this.kind;
        LifecycleHandler handler = this.owner;
        switch (i) {
            case 0:
                super.onAnimationEnd(anim);
                handler.onAnimationEnded(anim);
                return;
            case 1:
                super.onAnimationEnd(anim);
                // Only an AnimationDrawable is stopped; any other drawable, or none, is left as
                // is. Selecting frame 0 rewinds it, so the next start shows the first frame.
                Drawable drawable = handler.animationImage.getDrawable();
                if (drawable != null && (drawable instanceof AnimationDrawable)) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                    animationDrawable.stop();
                    animationDrawable.selectDrawable(0);
                    return;
                }
                return;
            case 2:
                super.onAnimationEnd(anim);
                // The count is reset to 3 on end, so the next start, which shows the current
                // value, reads 3 again.
                handler.countdown = 3;
                handler.countText.setText(String.valueOf(3));
                return;
            default:
                super.onAnimationEnd(anim);
                return;
        }
    }

    @Override // app.animation.BaseAnimatorListener, android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator anim) {
        int i = this.kind;
        LifecycleHandler handler = this.owner;
        switch (i) {
            case 2:
                super.onAnimationRepeat(anim);
                // Each repeat counts down by one. For example, with two repeats the text reads 3
                // at start, then 2, then 1, and the end puts back 3.
                int i2 = handler.countdown - 1;
                handler.countdown = i2;
                handler.countText.setText(String.valueOf(i2));
                return;
            default:
                super.onAnimationRepeat(anim);
                return;
        }
    }

    @Override // app.animation.BaseAnimatorListener, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator anim) {
        int i = this.kind;
        LifecycleHandler handler = this.owner;
        switch (i) {
            case 1:
                super.onAnimationStart(anim);
                Drawable drawable = handler.animationImage.getDrawable();
                if (drawable != null && (drawable instanceof AnimationDrawable)) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                    // The frames are started only when idle, so a frame animation that is already
                    // running keeps going.
                    if (!animationDrawable.isRunning()) {
                        animationDrawable.start();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                super.onAnimationStart(anim);
                // Shows handler.countdown as it stands; the kind 2 end handler keeps it at 3
                // between runs.
                handler.countText.setText(String.valueOf(handler.countdown));
                return;
            case 3:
                super.onAnimationStart(anim);
                handler.onAnimationStarted(anim);
                return;
            default:
                super.onAnimationStart(anim);
                return;
        }
    }
}
