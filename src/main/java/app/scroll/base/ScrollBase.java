package app.scroll.base;

import android.view.View;

import app.scroll.ViewScroller;

/**
 * Base of the refresh content wrappers: wraps the content view in a {@link ViewScroller}.
 */
public abstract class ScrollBase {

    public final ViewScroller scroller;

    public ScrollBase(View view) {
        this.scroller = new ViewScroller(view);
    }

    public View getView() {
        return scroller.rootView;
    }

    public View getScrollableView() {
        return scroller.scrollView;
    }

    public boolean canRefresh() {
        return scroller.canScrollUp() == false;
    }

    public boolean canLoadMore() {
        return scroller.canScrollDown() == false;
    }
}
