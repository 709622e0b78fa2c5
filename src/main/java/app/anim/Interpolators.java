/*
 * Holds one shared instance each of five Android animation interpolators (linear, decelerate,
 * anticipate, bounce and fast-out-slow-in) as public static constants that any caller can reuse.
 * The class is abstract and declares nothing beyond these constants.
 */
package app.anim;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import android.view.animation.AnticipateInterpolator;
import android.view.animation.BounceInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * 时间插值器
 */
public abstract class Interpolators
{
    public final static AnticipateInterpolator anticipateInterpolator;

    public final static BounceInterpolator bounceInterpolator;

    /**
     * 减速插值器
     */
    public final static DecelerateInterpolator decelerateInterpolator;

    public final static FastOutSlowInInterpolator fastOutSlowInInterpolator;

    /**
     * 线性插值器
     */
    public final static LinearInterpolator linearInterpolator;

    /**
     * All five instances are created only once, when the class is first initialised.
     */
    static
    {
        linearInterpolator = new LinearInterpolator();
        anticipateInterpolator = new AnticipateInterpolator();
        fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
        bounceInterpolator = new BounceInterpolator();
        decelerateInterpolator = new DecelerateInterpolator();
    }
}
