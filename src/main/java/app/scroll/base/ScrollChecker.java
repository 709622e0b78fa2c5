/*
 * A null view answers false in both directions. Otherwise the view's own canScrollVertically
 * decides, with -1 for up and 1 for down.
 */
package app.scroll.base;

import android.view.View;

/**
 * Tells whether a content view can still scroll up (towards its start) or down.
 */
public class ScrollChecker {

    public boolean canScrollUp(View content) {
        return content != null && content.canScrollVertically(-1);
    }

    public boolean canScrollDown(View content) {
        return content != null && content.canScrollVertically(1);
    }
}
