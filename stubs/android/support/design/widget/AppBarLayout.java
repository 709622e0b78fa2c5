// Stand-in for a class of the old Android support library, which the served SmartRefreshLayout v2
// (io.github.scwang90 2.1.0, built against android.support, not androidx) refers to. The app uses
// androidx; this small stand-in lets that library compile and load, handing on to androidx where it
// is called.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** Type SmartRefreshLayout looks for inside a support CoordinatorLayout; the app has none. */
public class AppBarLayout extends LinearLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context) {
        super(context);
    }

    /**
     * Always 0, and stored listeners are never called, unlike the support AppBarLayout, which
     * reports scroll offsets.
     */
    public int getTotalScrollRange() {
        return 0;
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }
}
