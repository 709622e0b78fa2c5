// Stand-in for XRecyclerView (com.cxz.xrecyclerview), which the Maven registry does not serve.
// A small replacement that is itself an androidx RecyclerView: a staggered grid layout, a
// refreshing flag, and load-more that asks its PullLoadMoreListener for the next page when the list
// is scrolled to its end while more pages are said to exist.
package com.cxz.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class XRecyclerView extends RecyclerView {
    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    private PullLoadMoreListener listener;
    private boolean hasMore = true;
    private boolean refreshing;
    private boolean loadingMore;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    public void setStaggeredGridLayout(int spanCount) {
        setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        this.listener = listener;
    }

    public PullLoadMoreListener getPullLoadMoreListener() {
        return listener;
    }

    /**
     * setRefreshing and setIsRefresh only set the flag that blocks load-more; no indicator shows,
     * and no pull gesture ever calls onRefresh, unlike a pull-to-refresh list.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setIsRefresh(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefresh() {
        return refreshing;
    }

    /** Ends a refresh or a load-more, so the next one can start. */
    public void setPullLoadMoreCompleted() {
        refreshing = false;
        loadingMore = false;
    }

    private void loadMore() {
        if (hasMore && !refreshing && !loadingMore && listener != null) {
            loadingMore = true;
            listener.onLoadMore();
        }
    }
}
