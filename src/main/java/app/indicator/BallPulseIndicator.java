/*
 * Keeps one scale per ball for the pulse drawing.
 */
package app.indicator;

import app.indicator2.BallPulseDrawable;

/**
 * The three-ball pulse loading indicator: each ball is drawn at its own scale, which its animator
 * moves between 1 and 0.3.
 */
public final class BallPulseIndicator extends BallPulseDrawable {

    /** Current scale of each ball; the animators write it, draw reads it. */
    public final float[] scales = {1.0f, 1.0f, 1.0f};
    /**
     * The same array as scales, not a copy, so writing through either name changes what is drawn.
     */
    public final float[] animatedValues = scales;
}
