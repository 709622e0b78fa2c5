/*
 * Turns dp into whole pixels.
 */
package app.textlimit;

import android.content.Context;

/**
 * Converts layout sizes given in dp to pixels for the current screen density.
 */
public final class DimensionUtil {

    private DimensionUtil() {
    }

    /** Pixels for {@code dp} on this context's screen, rounded to the nearest pixel. */
    public static int dpToPx(Context context, float dp) {
        // The + 0.5f rounds to nearest. At density 2.75, 10 dp gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
