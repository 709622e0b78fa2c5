/*
 * Gives PropertyAnimatorCreator the alpha property with a target value of 1 and a distance of 0,
 * for the fade that SheetController.buildTransition adds. The view is made visible when the
 * animation starts and set INVISIBLE when a hiding animation ends.
 */
package sheet;

import android.view.View;

import app.animation.PropertyAnimatorCreator;

public final class FadeTransition extends PropertyAnimatorCreator {
    public FadeTransition() {
        super();
    }

    @Override public float getTargetValue() {
        return 1f;
    }

    @Override public float getDistance(View view) {
        return 0f;
    }

    @Override public void endAnimation(View view, boolean visible) {
        if (!visible) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override public String getPropertyName() {
        return View.ALPHA.getName();
    }

    @Override public float getCurrentValue(View view) {
        return view.getAlpha();
    }

    @Override public void startAnimation(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
