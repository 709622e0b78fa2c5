package lifecycle;

import android.app.Activity;

/** A view that follows its activity being resumed and paused. */
public interface ActivityLifecycleListener {
    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);
}
