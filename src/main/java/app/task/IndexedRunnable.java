/*
 * A Runnable whose run switches on kind. Only kind 23 does work, and every other kind returns at
 * once.
 */
package app.task;

import android.view.View;
import android.view.ViewGroup;

import app.indicator.item.IndicatorItem;

/**
 * A posted task whose work is chosen by its kind. Kind 23: an indicator group drops every child
 * that is not an indicator item, so only the items it built itself stay in the row.
 */
public final class IndexedRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 23: {
                // For kind 23, target must be a ViewGroup, or the cast throws.
                ViewGroup group = (ViewGroup) target;
                // The loop goes from the last child to the first, so removing index i never moves
                // a child that has not been checked yet. A forward loop would skip the child after
                // each removal.
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View child = group.getChildAt(i);
                    if (!(child instanceof IndicatorItem)) {
                        group.removeViewAt(i);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
