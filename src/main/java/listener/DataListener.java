package listener;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more listener of a SmartRefreshLayout list page (the next page is fetched on pull-up).
 */
public interface DataListener extends OnLoadMoreListener {
}
