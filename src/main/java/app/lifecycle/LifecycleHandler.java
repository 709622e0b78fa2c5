/*
 * Adapts SwipeRefreshLayout's refresh callback, so implementers write only refreshLive and every
 * pull is forwarded to it.
 */
package app.lifecycle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of the live tab (a SwipeRefreshLayout): a pull reloads the live service info.
 */
public interface LifecycleHandler extends SwipeRefreshLayout.OnRefreshListener {
    void refreshLive();

    @Override
    default void onRefresh() {
        refreshLive();
    }
}
