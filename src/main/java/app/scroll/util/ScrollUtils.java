/*
 * pointInView maps a point from group to child coordinates by adding the group's scroll offset and
 * subtracting the child's left and top edges.
 */
package app.scroll.util;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import ui.layout.ViewUtils;

/**
 * Touch-point helpers of the scroll wrappers.
 */
public final class ScrollUtils {

    /** Scale of list scroll steps. */
    public static final float scrollScale = 1.0f;

    private ScrollUtils() {
    }

    /**
     * True when the point (x, y) in the group's coordinates falls on the visible child; then
     * {@code outLocalOffset} gets the offset from the group's to the child's coordinates.
     */
    public static boolean pointInView(ViewGroup group, View child, float x, float y, PointF outLocalOffset) {
        // Invisible and gone children never take the point, and the offset is left untouched.
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        // For example, x 100 with the group scrolled by 20 and the child's left at 50 gives localX
        // 70.
        float localX = x + group.getScrollX() - child.getLeft();
        float localY = y + group.getScrollY() - child.getTop();
        // The left and top edges count as inside and the right and bottom as outside, so a child
        // 80 wide takes localX from 0 up to just under 80.
        boolean inView = localX >= 0 && localY >= 0 && localX < child.getWidth() && localY < child.getHeight();
        if (inView && outLocalOffset != null) {
            // Written only on a hit, so a miss leaves the caller's previous offset.
            outLocalOffset.set(localX - x, localY - y);
        }
        return inView;
    }

    /** True for a scrollable container, which a touch search stops at instead of going inside. */
    public static boolean isIgnored(View view) {
        return ViewUtils.isScrollContainer(view);
    }
}
