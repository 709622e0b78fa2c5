/*
 * One object serves three roles for BettingRecordActivity, acting directly on its public pageNum,
 * adapter and loadRecords.
 */
package listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.quanelin.myframe.ui.activity.liuhecai.game_choice.BettingRecordActivity;

/**
 * Header back closes the screen; pulling down reloads from the first page, pulling up loads the
 * next page.
 */
public final class BettingRecordListener implements action.DetailRequest, OnRefreshListener, OnLoadMoreListener {
    public final BettingRecordActivity activity;

    public BettingRecordListener(BettingRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page goes back to 1 and the old rows are dropped before the reload.
        activity.pageNum = 1;
        activity.adapter.replaceData(new java.util.ArrayList<>());
        activity.loadRecords();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum is not changed here; which page comes next depends on what loadRecords does with
        // it.
        activity.loadRecords();
    }
}
