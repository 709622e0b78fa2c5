/*
 * Drives vertical scrolling of a view from a ValueAnimator by applying the difference between
 * successive animated values. It also shifts the view, or chosen overlay children, by a
 * translation. setOffset sets the starting value and checks whether scrolling is possible in the
 * requested direction; after that the object serves as the animator's update listener.
 * findTargetChild, a static helper, finds which child lies under a touch point.
 */
package app.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import app.scroll.base.ScrollChecker;
import app.scroll.util.ScrollUtils;

/**
 * Scrolls the wrapped view on animator updates and moves it, together with its fixed views, by an offset.
 */
@SuppressWarnings("unused")
public final class ViewScroller implements ValueAnimator.AnimatorUpdateListener {
    public ScrollChecker scrollChecker;
    public View scrollView;
    public View contentView;
    public final View rootView;
    public View footerView;
    public View headerView;
    public boolean downEnabled;
    public boolean upEnabled;
    /**
     * The animator value applied last. Each update scrolls by the change from this value, so it
     * must equal the animator's start value before the first update.
     */
    public int lastScrollValue;

    /**
     * scrollView, contentView and rootView all start as the same view; only rootView is final.
     */
    public ViewScroller(View root) {
        lastScrollValue = 0;
        upEnabled = true;
        downEnabled = true;

        scrollChecker = new ScrollChecker();
        scrollView = root;
        rootView = scrollView;
        contentView = scrollView;
    }

    /**
     * @param itemView  要查找的View
     * @param pt        触摸点，itemView坐标系
     * @param rootTarget 未命中时返回的View
     * @return 命中的子View，否则rootTarget
     */
    public static View findTargetChild(View itemView, PointF pt, View rootTarget) {
        if (!(itemView instanceof ViewGroup)) {
            // 非view组就返回
            return rootTarget;
        }
        ViewGroup ViewGroup_ItemView = (ViewGroup) itemView;
        int childCount = ViewGroup_ItemView.getChildCount();
        PointF newPT = new PointF();
        // Children are tested from last to first, so where views overlap, the child drawn on top
        // wins.
        while (childCount > 0) {
            childCount--;
            View childView = ViewGroup_ItemView.getChildAt(childCount);
            if (ScrollUtils.pointInView(ViewGroup_ItemView, childView, pt.x, pt.y, newPT)) {
                // ViewPager或未被忽略的子View，继续向下查找
                boolean isViewPager = childView instanceof ViewPager;
                boolean isFooterOrHeader = ScrollUtils.isIgnored(childView);
                if (isViewPager || !isFooterOrHeader) {
                    // 换算到子View坐标系后递归查找
                    pt.offset(newPT.x, newPT.y);
                    childView = findTargetChild(childView, pt, rootTarget);
                    pt.offset(-newPT.x, -newPT.y);
                }
                // A hit child that is neither a ViewGroup nor ignored yields rootTarget, because
                // the recursive call returns rootTarget for non-groups. An ignored child is
                // returned itself.
                return childView;
            }
        }
        return rootTarget;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        final int animatedValue = (Integer) animation.getAnimatedValue();
        try {
            // Example: with lastScrollValue 100, a new value of 130 and scaleY 1, the view scrolls
            // by 30 pixels; the result is truncated to int.
            final float dx = (animatedValue - lastScrollValue) * scrollView.getScaleY();
            if (scrollView instanceof AbsListView) {
                final AbsListView listView = (AbsListView) scrollView;
                final float scrollScale = ScrollUtils.scrollScale;
                listView.scrollListBy((int) (dx));
            } else {
                scrollView.scrollBy( 0, (int) dx );
            }
        } catch (Throwable e) {
            // Failures while scrolling are printed and swallowed. lastScrollValue still advances,
            // so the next delta does not repeat this one.
            e.printStackTrace();
        }

        lastScrollValue = animatedValue;
    }

    public final boolean canScrollUp() {
        return upEnabled && scrollChecker.canScrollUp( contentView );
    }

    public final ViewScroller setOffset(int headerOffset) {
        // A negative offset needs room to scroll down, and a positive one needs room to scroll up.
        // Zero, or no room, returns null, so callers must check the result before chaining on it.
        if (scrollView != null && headerOffset != 0
                && (headerOffset < 0 && scrollView.canScrollVertically(1)
                || headerOffset > 0 && scrollView.canScrollVertically(-1))) {
            lastScrollValue = headerOffset;
            return this;
        }
        return null;
    }

    public final boolean canScrollDown() {
        return downEnabled && scrollChecker.canScrollDown( contentView );
    }

    /**
     * A positive offset moves the contentId view down and a negative offset moves the headerId
     * view up; either is reset when the sign flips, and -1 skips a lookup. If neither view moved,
     * the whole root is translated instead; otherwise the root is reset to 0. Example: offset 40
     * with a found contentId view gives that view 40, root 0, headerView 40 and footerView 0.
     */
    public final void translateOverlays(int offset, int contentId, int headerId) {
        boolean movedPart = false;

        if (contentId != -1) {
            View movedView = rootView.findViewById(contentId);
            if (movedView != null) {
                if (offset > 0) {
                    movedView.setTranslationY(offset);
                    movedPart = true;
                } else if (movedView.getTranslationY() > 0) {
                    movedView.setTranslationY(0);
                }
            }
        }

        if (headerId != -1) {
            View movedView = rootView.findViewById(headerId);
            if (movedView != null) {
                if (offset < 0) {
                    movedView.setTranslationY(offset);
                    movedPart = true;
                } else if (movedView.getTranslationY() < 0) {
                    movedView.setTranslationY(0);
                }
            }
        }

        if (!movedPart) {
            rootView.setTranslationY(offset);
        } else {
            rootView.setTranslationY(0);
        }

        if (headerView != null) {
            headerView.setTranslationY(Math.max(0, offset));
        }

        if (footerView != null) {
            footerView.setTranslationY(Math.min(0, offset));
        }
    }
}
