/*
 * Slides a view along translationY between rest 0 and an off-screen offset picked by mode, using
 * PropertyAnimatorCreator for direction and duration.
 */
package app.animation;

import android.view.View;
import android.view.ViewParent;

public final class VerticalSlideAnimator extends TranslationAnimator {
    public final int mode;

    public VerticalSlideAnimator(int i) {
        super(1);
        this.mode = i;
    }

    @Override // app.animation.PropertyAnimatorCreator
    public final float getDistance(View view) {
        switch (this.mode) {
            case 0:
                // Mode 0 uses -bottom, which places the view's bottom edge at the parent's top
                // edge.
                return -view.getBottom();
            default:
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    View view2 = (View) parent;
                    // Other modes go just below the parent. For example, height 1920 and top 400
                    // give 1520. With no View parent or a non-positive gap, the view's own height
                    // is used.
                    int i = view2.getHeight() - view.getTop();
                    if (i > 0) {
                        return i;
                    }
                }
                return view.getHeight();
        }
    }

    @Override // app.animation.PropertyAnimatorCreator
    public final float getTargetValue() {
        return 0.0f;
    }
}
