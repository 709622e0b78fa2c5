/*
 * Holds the view a filter works on; the reference is fixed once built.
 */
package app.host;

import android.view.View;

/**
 * The view whose items a filter decides about.
 */
public final class ItemFilterHost {
    public final View targetView;

    public ItemFilterHost(View targetView) {
        this.targetView = targetView;
    }
}
