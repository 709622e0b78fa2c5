package app.callback2;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Single-method callback: it takes no arguments and returns nothing. As a load-more listener of a
 * refresh layout it runs on every load-more.
 */
public interface Task extends OnLoadMoreListener {
    void execute();

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        execute();
    }
}
