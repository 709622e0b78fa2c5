package app.telteria;


import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;


/**
 * Refresh listener of {@link LotteryRecordDialog}: a refresh resets the page
 * to 1 and reloads, a load-more reloads with the current page.
 */
public final class RefreshListener2 implements OnRefreshListener, OnLoadMoreListener {
    public final LotteryRecordDialog owner;

    public RefreshListener2(LotteryRecordDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        // page is set to 1 before loadRecords runs. onLoadMore leaves page untouched and reloads
        // with whatever value it holds.
        owner.page = 1;
        owner.loadRecords();
    }

    @Override
    public final void onLoadMore(RefreshLayout kernel) {
        owner.loadRecords();
    }
}
