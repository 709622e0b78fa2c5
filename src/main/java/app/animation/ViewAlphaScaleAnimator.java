/*
 * Animates alpha (property 0), scaleX (1) or scaleY (any other value) between 0 and 1. With the
 * flag true it grows from 0 to 1. Otherwise it shrinks from the current value to 0.
 */
package app.animation;

import android.view.View;

public final class ViewAlphaScaleAnimator extends PropertyAnimatorCreator {
    public final int property;

    public ViewAlphaScaleAnimator(int i) {
        this.property = i;
    }

    @Override // app.animation.PropertyAnimatorCreator
    public final float getDistance(View view) {
        // 0 is the away value, so at the far end the view is invisible or collapsed.
        return 0.0f;
    }

    @Override // app.animation.PropertyAnimatorCreator
    public final float getTargetValue() {
        // Because the full span is 1, the duration is the distance travelled times 200 ms. For
        // example, shrinking from scale 0.4 takes 80 ms.
        return 1.0f;
    }

    @Override // app.animation.PropertyAnimatorCreator
    public final String getPropertyName() {
        switch (this.property) {
            case 0:
                return View.ALPHA.getName();
            case 1:
                return View.SCALE_X.getName();
            default:
                return View.SCALE_Y.getName();
        }
    }

    @Override // app.animation.PropertyAnimatorCreator
    public final float getCurrentValue(View view) {
        switch (this.property) {
            case 0:
                return view.getAlpha();
            case 1:
                return view.getScaleX();
            default:
                return view.getScaleY();
        }
    }
}
