package app.callback2;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * As a refresh listener of a refresh layout, release runs on every pull-to-refresh.
 */
public interface Releasable extends OnRefreshListener {
    /**
     * Frees whatever the implementer holds; it takes no arguments and returns nothing.
     */
    void release();

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        release();
    }
}
