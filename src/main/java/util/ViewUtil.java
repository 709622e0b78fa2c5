/*
 * Static helpers that remove effect views and convert dp using the system's metrics.
 */
package util;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers of the room screen.
 */
public final class ViewUtil {
    private ViewUtil() {
    }

    /** Stops an effect view's animation and takes it off the screen. Null is ignored. */
    public static void release(View view) {
        if (view == null) {
            return;
        }
        // clearAnimation stops a view Animation; property animators are not affected.
        view.clearAnimation();
        view.setVisibility(View.GONE);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static int dp2px(float dp) {
        // Uses the system density rather than a context's: 2.5 dp at density 3.0 is 7.5 + 0.5,
        // cast to 8.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
