/*
 * Ends a load-more request the moment the refresh layout raises it, so the list's footer leaves
 * its loading state at once and no further page is fetched.
 */
package app.lottery.adapter2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more listener of a list that has a single page (the game balances): it ends the load at
 * once. The kind is kept as passed.
 */
public final class DelayedAction implements OnLoadMoreListener {
    public final int kind;

    public DelayedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }
}
