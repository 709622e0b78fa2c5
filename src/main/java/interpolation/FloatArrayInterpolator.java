/*
 * Interpolator that blends linearly between evenly spaced sample values, with the sample array
 * supplied by subclasses.
 */
package interpolation;

import android.view.animation.Interpolator;

public abstract class FloatArrayInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public FloatArrayInterpolator(float[] values) {
        this.values = values;
        // This is the spacing between samples; five values give 0.25. A finite step needs at least
        // two values.
        step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float t) {
        // Inputs outside [0,1] are clamped to 1 and 0, whatever the array ends hold.
        if (t >= 1) return 1f;
        if (t <= 0) return 0f;
        // For five values and t=0.6, 0.6*4=2.4 gives position 2, quantized 0.5 and weight
        // 0.1/0.25=0.4, so the result is values[2]+0.4*(values[3]-values[2]). The min keeps
        // position+1 inside the array.
        int position = Math.min((int) (t * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        float diff = t - quantized;
        float weight = diff / step;
        float value1 = values[position];
        float value2 = values[position + 1];
        return value1 + weight * (value2 - value1);
    }
}
