// Stand-in for a class of the old Android support library, which the served SmartRefreshLayout v2
// (io.github.scwang90 2.1.0, built against android.support, not androidx) refers to. The app uses
// androidx; this small stand-in lets that library compile and load, handing on to androidx where it
// is called.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
