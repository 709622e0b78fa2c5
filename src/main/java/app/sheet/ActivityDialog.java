/*
 * Drives how a sheet follows a finger for a ViewPagerBottomSheetBehavior, reading and writing the
 * behaviour's public fields. ViewDragHelper asks tryCaptureView before a drag and clamps every
 * move through the clamp methods. When the drag starts, the behaviour's state becomes 1. On
 * release, a target top is chosen, and the sheet either animates there through the drag helper or
 * switches state at once.
 */
package app.sheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.quanelin.myframe.utils.ButtomSheet.ViewPagerBottomSheetBehavior;

import app.bottomsheet.BallAnimListener;

/**
 * Drag callback of a ViewPagerBottomSheetBehavior (kind 2): the sheet is captured when it is the
 * behaviour's view, moves between expandedOffset and collapsedOffset (parentHeight when hideable),
 * and on release settles to the state its fling or position picks.
 */
public final class ActivityDialog extends ViewDragHelper.Callback {
    public final ViewPagerBottomSheetBehavior behavior;
    public final int kind;

    public ActivityDialog(ViewPagerBottomSheetBehavior behavior, int kind) {
        this.behavior = behavior;
        this.kind = kind;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        ViewPagerBottomSheetBehavior b = behavior;
        // State 1 is what this callback sets when a drag begins, so a second capture is refused
        // while one is in progress.
        if (b.state == 1 || b.scrollingTouch) {
            return false;
        }
        if (b.state == 3 && b.activePointerId == pointerId) {
            View scroll = b.nestedScrollingChildRef == null ? null : (View) b.nestedScrollingChildRef.get();
            // When the sheet is in state 3 and its inner scrolling view can still scroll up, the
            // touch goes to that view rather than to the sheet.
            if (scroll != null && scroll.canScrollVertically(-1)) {
                return false;
            }
        }
        return b.viewRef != null && b.viewRef.get() == child;
    }

    @Override
    public void onViewDragStateChanged(int state) {
        if (state == ViewDragHelper.STATE_DRAGGING) {
            behavior.setState(1);
        }
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        ViewPagerBottomSheetBehavior b = behavior;
        int top;
        int targetState;
        // An upward fling always expands. A downward fling that shouldHide accepts hides the
        // sheet. Any other downward fling collapses it.
        if (yvel < 0) {
            top = b.expandedOffset;
            targetState = 3;
        } else if (b.hideable && b.shouldHide(releasedChild, yvel)) {
            top = b.parentHeight;
            targetState = 5;
        } else if (yvel == 0f) {
            int currentTop = releasedChild.getTop();
            // With no fling, the nearer resting top wins. With expandedOffset 100 and
            // collapsedOffset 700, top 350 compares 250 with 350 and expands. Top 400 compares 300
            // with 300, and a tie collapses.
            if (Math.abs(currentTop - b.expandedOffset) < Math.abs(currentTop - b.collapsedOffset)) {
                top = b.expandedOffset;
                targetState = 3;
            } else {
                top = b.collapsedOffset;
                targetState = 4;
            }
        } else {
            top = b.collapsedOffset;
            targetState = 4;
        }
        // A true result means the view still has to move. In that case the state is 2 and the
        // target state goes to a task posted for the next animation frame.
        if (b.dragHelper.settleCapturedViewAt(releasedChild.getLeft(), top)) {
            b.setState(2);
            releasedChild.postOnAnimation(new BallAnimListener(b, releasedChild, targetState, 7));
        } else {
            b.setState(targetState);
        }
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        int max = behavior.hideable ? behavior.parentHeight : behavior.collapsedOffset;
        // For example, with expandedOffset 100 and collapsedOffset 700 on a sheet that cannot
        // hide, top 50 becomes 100 and top 800 becomes 700.
        return Math.max(behavior.expandedOffset, Math.min(top, max));
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Returning the current left keeps the sheet from moving sideways.
        return child.getLeft();
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        // With the same offsets, the range is 600, or parentHeight minus 100 when the sheet can
        // hide.
        return behavior.hideable ? behavior.parentHeight - behavior.expandedOffset
                : behavior.collapsedOffset - behavior.expandedOffset;
    }
}
