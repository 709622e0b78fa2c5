/*
 * Follows one activity, by reference, through the lifecycle events of all activities. started is
 * set when it starts and destroyed when it is destroyed; events for any other activity are
 * ignored.
 */
package app.util3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the lifecycle of the activity being recreated; activity is cleared once it is
 * destroyed so no stale reference is kept.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Compared with ==, so only the exact instance given to the constructor counts.
     */
    public Object activity;
    public boolean started;
    public boolean destroyed;

    public ActivityCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
        // started is never cleared, even after the activity stops.
        if (a == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        // Once activity is cleared to null, no later event can match it, because callbacks pass
        // non-null activities.
        if (a == activity) {
            activity = null;
            destroyed = true;
        }
    }
}
