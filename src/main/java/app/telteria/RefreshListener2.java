package app.telteria;

import app.refresh.DataListener;
import app.refresh.PullRefreshListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import refresh.RefreshPanel;

/**
 * Refresh listener of {@link LotteryRecordDialog}: a refresh resets the page
 * to 1 and reloads, a load-more reloads with the current page.
 */
public final class RefreshListener2 implements PullRefreshListener, DataListener {
    public final LotteryRecordDialog owner;

    public RefreshListener2(LotteryRecordDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh(SmartRefreshLayout layout) {
        // page is set to 1 before loadRecords runs. onLoadMore leaves page untouched and reloads
        // with whatever value it holds.
        owner.page = 1;
        owner.loadRecords();
    }

    @Override
    public final void onLoadMore(RefreshPanel kernel) {
        owner.loadRecords();
    }
}
