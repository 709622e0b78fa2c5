/*
 * Keeps a two-slot history of animators plus a fixed pair of listeners built from the same kind;
 * callers swap animators through replace and read the slots directly.
 */
package holder;

import app.svga.SvgaAnimatorListener;

/**
 * The show/hide transition of a dialog: the animator that runs now, the one that ran before, and
 * the forwarding listeners moved onto whichever animator is current (the show listener for the
 * show transition, the hide listener for the hide transition).
 */
public final class AnimatorHolder {

    public final int kind;
    public Object animator;
    public Object previousAnimator;
    public final SvgaAnimatorListener showListener;
    public final SvgaAnimatorListener hideListener;
    /** The listener of the hide transition. */
    public final SvgaAnimatorListener listener;

    public AnimatorHolder(int kind) {
        this.kind = kind;
        this.showListener = new SvgaAnimatorListener(kind);
        this.hideListener = new SvgaAnimatorListener(kind);
        // listener is not a third object: it is the same instance as hideListener.
        this.listener = hideListener;
    }

    /** Makes {@code next} the current animator; the current one becomes the previous one. */
    public void replace(Object next) {
        // Passing the animator that is already current does nothing, so previousAnimator is not
        // overwritten with it.
        if (animator != next) {
            previousAnimator = animator;
            animator = next;
        }
    }
}
