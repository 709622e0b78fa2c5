package base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Base of the room's panels and overlays: a FrameLayout that belongs to an activity and hears its
 * lifecycle while attached. Its content is the layout given to setContentView, or else the one
 * getLayoutId names: inflated as the view is built, so a subclass's constructor finds its views,
 * and inflated again on first attach when a field set in the subclass's constructor picks another
 * layout; initViews is called on first attach. A panel may be the click listener of its own views
 * (onClick does nothing unless overridden).
 */
public abstract class ActivityHolder extends FrameLayout implements Application.ActivityLifecycleCallbacks,
        View.OnClickListener {
    private boolean contentSet;
    private boolean viewsFound;
    private int ownLayout;

    public ActivityHolder(Context context) {
        super(context);
        inflateOwnLayout();
    }

    public ActivityHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateOwnLayout();
    }

    private void inflateOwnLayout() {
        ownLayout = getLayoutId();
        if (ownLayout != 0) {
            removeAllViews();
            LayoutInflater.from(getContext()).inflate(ownLayout, this, true);
        }
    }

    /** The layout inflated on first attach; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    /** Looks up the views of the layout named by getLayoutId, right after it is inflated. */
    public void initViews() {
    }

    public void setContentView(int layoutId) {
        contentSet = true;
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!contentSet && !viewsFound && getLayoutId() != 0) {
            if (getLayoutId() != ownLayout) {
                inflateOwnLayout();
            }
            viewsFound = true;
            initViews();
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
