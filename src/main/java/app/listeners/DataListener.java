package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh listener of the live tab: a pull reloads the live service information.
 */
public interface DataListener extends SwipeRefreshLayout.OnRefreshListener {

    void refreshLive();

    @Override
    default void onRefresh() {
        refreshLive();
    }
}
