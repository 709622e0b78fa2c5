/*
 * GradientDrawable filled with the third argument as its color, with a stroke whose width is the
 * first argument and whose color is the second.
 */
package app.drawable;

import android.graphics.drawable.GradientDrawable;

public final class StrokedDrawable extends GradientDrawable {

    public StrokedDrawable(int dp2Px, int color, int radius) {
        super();
        setColor(radius);
        setStroke(dp2Px, color);
    }
}
