package app.telteria;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Reloads the records of the active tab of {@link LotteryRoomDialog};
 * {@link #release()} first resets the page to 1.
 */
public final class ModeCallback implements OnRefreshListener, OnLoadMoreListener {
    public final LotteryRoomDialog owner;

    public ModeCallback(LotteryRoomDialog owner) {
        this.owner = owner;
    }

    /**
     * Tab 0 reissues loadLiveRule with lotteryId, tab 1 loads open records, and any other tab
     * loads bet records.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int tab = owner.lotteryTabIndex;
        if (tab == 0) {
            owner.lotteryParams.setId(owner.lotteryId);
            owner.recordPresenter.loadLiveRule(owner.lotteryParams);
        } else if (tab == 1) {
            owner.loadOpenRecords();
        } else {
            owner.loadBetRecords();
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 is the only difference from execute. The reload itself is identical.
        owner.pageIndex = 1;
        int tab = owner.lotteryTabIndex;
        if (tab == 0) {
            owner.lotteryParams.setId(owner.lotteryId);
            owner.recordPresenter.loadLiveRule(owner.lotteryParams);
        } else if (tab == 1) {
            owner.loadOpenRecords();
        } else {
            owner.loadBetRecords();
        }
    }
}
