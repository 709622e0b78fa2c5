// Stand-in for a class of the old Android support library, which the served SmartRefreshLayout v2
// (io.github.scwang90 2.1.0, built against android.support, not androidx) refers to. The app uses
// androidx; this small stand-in lets that library compile and load, handing on to androidx where it
// is called.
package android.support.v4.app;

import java.util.List;

/** Type named by ClassicsHeader; only reached from a support FragmentActivity, which the app has none of. */
public abstract class FragmentManager {
    public abstract List<Fragment> getFragments();
}
