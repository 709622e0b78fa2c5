/*
 * Changes where LinearSmoothScroller places the scroll target, according to mode. Mode 1 returns
 * SNAP_TO_START on both axes, mode 0 overrides calculateDtToFit to center the target, and other
 * modes keep the library defaults.
 */
package app.lottery.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SnappingLayoutManager extends LinearSmoothScroller {
    // 0 centers the target view, 1 snaps it to the start
    public final int mode;

    public SnappingLayoutManager(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public final int getHorizontalSnapPreference() {
        switch (this.mode) {
            case 1:
                // -1 is LinearSmoothScroller.SNAP_TO_START.
                return -1;
            default:
                return super.getHorizontalSnapPreference();
        }
    }

    @Override
    public final int getVerticalSnapPreference() {
        switch (this.mode) {
            case 1:
                return -1;
            default:
                return super.getVerticalSnapPreference();
        }
    }

    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (this.mode) {
            case 0:
                // With box 0..1000 and view 100..300, the centers are 500 and 200, giving 300,
                // which moves the view so its center lands at 500.
                return (boxEnd - boxStart) / 2 + boxStart - (viewStart + ((viewEnd - viewStart) / 2));
            default:
                return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
        }
    }
}
