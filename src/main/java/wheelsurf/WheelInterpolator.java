/*
 * Cubic ease-out over the spin's time fraction, begun further along the curve by the first control
 * value.
 */
package wheelsurf;

import android.view.animation.Interpolator;

/**
 * Decelerates a spin: fast at first, easing out to a stop. The first control value shifts the
 * curve's start (0 = none).
 */
public final class WheelInterpolator implements Interpolator {
    public final float[] values;

    public WheelInterpolator(float[] values) {
        this.values = values;
    }

    @Override
    public float getInterpolation(float input) {
        float start = values != null && values.length > 0 ? values[0] : 0f;
        // With start 0, input 0.5 gives t 0.5 and 1 - 0.125 = 0.875; with start 0.2, input 0
        // already returns 0.488.
        float t = start + (1f - start) * input;
        return 1f - (1f - t) * (1f - t) * (1f - t);
    }
}
