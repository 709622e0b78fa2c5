/*
 * Receives Android Animator callbacks and passes them to one of two receivers chosen by mode: an
 * SVGAImageView reached through a WeakReference, or a delegate AnimatorListener. Each callback
 * switches on mode and casts target to match, so the two public fields must stay paired as the
 * constructors set them. In view mode only the end and repeat callbacks reach the view. In
 * delegate mode all four callbacks are forwarded when a delegate is present.
 */
package app.svga;

import android.animation.Animator;

import com.opensource.svgaplayer.SVGAImageView;

import java.lang.ref.WeakReference;

import ui.layout.ViewUtils;

// mode 0 holds an SVGAImageView weakly; mode 1 forwards to a delegate listener
public final class SvgaAnimatorListener implements Animator.AnimatorListener {

    /**
     * Delegate mode with target left null, so every callback returns without effect until a
     * listener is assigned to target.
     */
    public SvgaAnimatorListener() {
        this.mode = 1;
    }

    /**
     * The int argument is ignored, so this builds the same delegate-mode instance as the
     * no-argument constructor.
     */
    public SvgaAnimatorListener(int i) {
        this();
    }

    public int mode;
    public Object target;

    public SvgaAnimatorListener(SVGAImageView sVGAImageView) {
        this.mode = 0;
        ViewUtils.checkNotNullParameter(sVGAImageView, "view");
        // The weak reference lets the view be collected while the animator still holds this
        // listener; callbacks after that get null and return.
        this.target = new WeakReference(sVGAImageView);
    }


    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                if ((SVGAImageView) ((WeakReference) this.target).get() != null) {
                    int i = 0;
                }
                return;
            default:
                // In delegate mode target must be an AnimatorListener or null, or this cast throws
                // ClassCastException.
                Animator.AnimatorListener animatorListener = (Animator.AnimatorListener) this.target;
                if (animatorListener != null) {
                    animatorListener.onAnimationCancel(animator);
                    return;
                }
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                SVGAImageView sVGAImageView = (SVGAImageView) ((WeakReference) this.target).get();
                if (sVGAImageView != null) {
                    // The end event goes to the view itself along with the animator.
                    sVGAImageView.onAnimatorEnd(animator);
                    return;
                }
                return;
            default:
                Animator.AnimatorListener animatorListener = (Animator.AnimatorListener) this.target;
                if (animatorListener != null) {
                    animatorListener.onAnimationEnd(animator);
                    return;
                }
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

        switch (this.mode) {
            case 0:

                SVGAImageView sVGAImageView = (SVGAImageView) ((WeakReference) this.target).get();
                if (sVGAImageView != null) {
                    // On repeat only the view's callback getter is called; no callback method is
                    // invoked here.
                    sVGAImageView.getCallback();
                    return;
                }
                return;
            default:
                Animator.AnimatorListener animatorListener = (Animator.AnimatorListener) this.target;
                if (animatorListener != null) {
                    animatorListener.onAnimationRepeat(animator);
                    return;
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                if ((SVGAImageView) ((WeakReference) this.target).get() != null) {
                    int i = 0;
                }
                return;
            default:
                Animator.AnimatorListener animatorListener = (Animator.AnimatorListener) this.target;
                if (animatorListener != null) {
                    animatorListener.onAnimationStart(animator);
                    return;
                }
                return;
        }
    }
}
