/*
 * Refresh and load-more listener for lists with nothing to fetch: each pull calls the subclass's
 * matching finish method, which ends the running indicator.
 */
package util;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Refresh listener for lists that have nothing to reload on a pull: a pull down or up only ends
 * the refresh or load-more animation, through finishRefresh and finishLoadMore.
 */
public abstract class ArrayUtil implements OnRefreshLoadMoreListener {

    public abstract void finishRefresh();

    public abstract void finishLoadMore();

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Without this call the pull-down indicator would keep running.
        finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        finishLoadMore();
    }
}
