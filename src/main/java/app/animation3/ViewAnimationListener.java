/*
 * Animator listener that either shows and hides a view itself or forwards start and end events to
 * a callback, depending on type. With type 0, the view becomes VISIBLE when a showing animation
 * starts and INVISIBLE when a hiding one ends, and callback is never read. Any other type needs
 * callback to be an AnimationEndListenerBase, or the cast throws ClassCastException.
 */
package app.animation3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.transition.AnimationEndListenerBase;

public final class ViewAnimationListener extends AnimatorListenerAdapter
{
    /**
     * 0: only toggles the view's visibility; otherwise the callback is notified.
     */
    public final int     type;
    public final Object  callback;
    public final boolean show;
    public final View    view;

    public ViewAnimationListener(final Object callback, final boolean show, final View view, final int type)
    {
        this.type = type;
        this.callback = callback;
        this.show = show;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(final Animator animator)
    {
        switch (this.type)
        {
            case 0:
                if (!this.show)
                {
                    this.view.setVisibility(View.INVISIBLE);
                }
                return;
            default:
                super.onAnimationEnd(animator);
                // The listener detaches itself before notifying the callback, so a restarted
                // animator will not call it again.
                animator.removeListener(this);
                ((AnimationEndListenerBase) this.callback).endAnimation(this.view, this.show);
                return;
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator)
    {
        switch (this.type)
        {
            case 0:
                if (this.show)
                {
                    this.view.setVisibility(View.VISIBLE);
                }
                return;
            default:
                super.onAnimationStart(animator);
                ((AnimationEndListenerBase) this.callback).startAnimation(this.view);
                return;
        }
    }
}
