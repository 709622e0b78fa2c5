/*
 * Bridges SmartRefreshLayout's load-more callback to applyData. The layout is passed as a
 * RefreshKernel when it is one and as null otherwise.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import refresh.RefreshKernel;

/**
 * Load-more listener of a SmartRefreshLayout list page: applyData fetches the next page and keeps
 * the layout (when it is a RefreshKernel) so the reply can stop the loading indicator.
 */
public interface DataListener extends OnLoadMoreListener {

    void applyData(RefreshKernel kernel);

    @Override
    default void onLoadMore(@NonNull RefreshLayout layout) {
        // Implementers must accept null, because any layout that is not a RefreshKernel arrives as
        // null.
        applyData(layout instanceof RefreshKernel ? (RefreshKernel) layout : null);
    }
}
