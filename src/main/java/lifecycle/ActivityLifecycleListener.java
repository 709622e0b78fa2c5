/*
 * Extends MvpView with two activity callbacks, each passed the activity concerned.
 */
package lifecycle;

import android.app.Activity;

import app.mvp.MvpView;

/** A view that follows its activity being resumed and paused; presenters can hold it as their view. */
public interface ActivityLifecycleListener extends MvpView {
    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);
}
