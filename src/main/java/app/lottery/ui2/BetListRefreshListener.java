/*
 * Serves pull-to-refresh and load-more on a bet record list. Both update the page number kept on
 * the fragment, copy it into the same request object, and ask the fragment's presenter to load
 * records. The request is reused and mutated between calls.
 */
package app.lottery.ui2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.game.MyBetFragment;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.lottery2.ListPresenter;
import app.request.LotteryPageRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 刷新投注
 */
public final class BetListRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final MyBetFragment fragment;
    public final LotteryPageRequest request;

    public BetListRefreshListener(MyBetFragment fragment, LotteryPageRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances one page; the fragment's pageNum is what the next call builds on.
        fragment.pageNum = fragment.pageNum + 1;
        request.setPageNum(fragment.pageNum);
        ((ListPresenter) fragment.presenter).loadRecord(request);
        ((SmartRefreshLayout)refreshLayout).finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1, so later load-more calls continue from there.
        fragment.pageNum = 1;
        request.setPageNum(fragment.pageNum);
        ((ListPresenter) fragment.presenter).loadRecord(request);
        // The indicator is closed as soon as the load is started, not when records arrive.
        refreshLayout.finishRefresh();
    }
}
