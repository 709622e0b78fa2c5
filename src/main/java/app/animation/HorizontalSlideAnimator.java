/*
 * Slides a view along translationX between rest 0 and an off-screen offset picked by mode; the
 * duration and direction come from PropertyAnimatorCreator.
 */
package app.animation;

import android.view.View;
import android.view.ViewParent;

public final class HorizontalSlideAnimator extends TranslationAnimator {
    public final int mode;

    public HorizontalSlideAnimator(int i) {
        super(0);
        this.mode = i;
    }

    @Override // app.animation.PropertyAnimatorCreator
    public final float getDistance(View view) {
        switch (this.mode) {
            case 0:
                // Mode 0 goes just past the parent's right edge. For example, parent width 1080
                // and left 100 give 980. With no View parent or a non-positive gap, the view's own
                // width is used.
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    View view2 = (View) parent;
                    int i = view2.getWidth() - view.getLeft();
                    if (i > 0) {
                        return i;
                    }
                }
                return view.getWidth();
            default:
                // Any other mode uses -right, which puts the view's right edge at the parent's
                // left edge.
                return -view.getRight();
        }
    }

    @Override // app.animation.PropertyAnimatorCreator
    public final float getTargetValue() {
        return 0.0f;
    }
}
