/*
 * Supplies the property name and current value for translation animations. Axis 0 uses
 * translationX and every other axis value uses translationY; subclasses choose the away and rest
 * values.
 */
package app.animation;

import android.view.View;

public abstract class TranslationAnimator extends PropertyAnimatorCreator {
    public final int axis;

    public TranslationAnimator(int i) {
        this.axis = i;
    }

    @Override // app.animation.PropertyAnimatorCreator
    public final String getPropertyName() {
        switch (this.axis) {
            case 0:
                return View.TRANSLATION_X.getName();
            default:
                return View.TRANSLATION_Y.getName();
        }
    }

    @Override // app.animation.PropertyAnimatorCreator
    public final float getCurrentValue(View view) {
        switch (this.axis) {
            case 0:
                return view.getTranslationX();
            default:
                return view.getTranslationY();
        }
    }
}
