/*
 * Builds an ObjectAnimator on the view for one float property named by a subclass. It moves
 * between a rest value (getTargetValue) and an away value (getDistance). With the flag true it
 * runs from away to rest. Otherwise it runs from the view's current value to away. The duration is
 * scaled by how far it travels.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import app.transition.AnimationEndListenerBase;

public abstract class PropertyAnimatorCreator extends AnimationEndListenerBase {
    @Override // app.transition.AnimationEndListenerBase
    public final Animator createAnimator(View view, boolean z) {
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator.setPropertyName(getPropertyName());
        float distance = getDistance(view);
        float targetValue = getTargetValue();
        float[] fArr = z ? new float[]{distance, targetValue} : new float[]{getCurrentValue(view), distance};
        objectAnimator.setFloatValues(fArr);
        float f = fArr[0] - fArr[1];
        float f2 = targetValue - distance;
        // Duration scales with the share of the full distance to travel, capped at 200 ms.
        long j = 0;
        // A zero full span or zero travel gives a duration of 0, which also avoids dividing by
        // zero.
        if (f2 != 0.0f && f != 0.0f) {
            // Example: leaving from current 490 toward away 980 with rest 0 gives f = -490 and f2
            // = -980, a ratio of 0.5, and 100 ms.
            j = (long) (Math.abs(f / f2) * 200.0f);
            if (j > 200) {
                j = 200;
            }
        }
        objectAnimator.setDuration(j);
        objectAnimator.setTarget(view);
        return objectAnimator;
    }

    public abstract float getCurrentValue(View view);

    public abstract float getDistance(View view);

    public abstract String getPropertyName();

    public abstract float getTargetValue();
}
