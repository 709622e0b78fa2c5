/*
 * Lets implementers write only the overload that takes the concrete SmartRefreshLayout. The
 * default method casts the library's RefreshLayout and forwards to it.
 */
package refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh listener of a SmartRefreshLayout whose handlers take the layout itself (the
 * layout hands itself to its listener).
 */
public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    void onRefresh(SmartRefreshLayout layout);

    @Override
    default void onRefresh(@NonNull RefreshLayout layout) {
        // Throws ClassCastException if the layout passed is not a SmartRefreshLayout.
        onRefresh((SmartRefreshLayout) layout);
    }
}
