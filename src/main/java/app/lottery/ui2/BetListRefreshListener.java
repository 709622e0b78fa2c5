package app.lottery.ui2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.game.MyBetFragment;

import app.listener.DataListener;
import app.listener.OnRefreshListener;
import app.lottery2.ListPresenter;
import app.request.LotteryPageRequest;

import refresh.u313a_2;

/**
 * 刷新投注
 */
public final class BetListRefreshListener implements OnRefreshListener, DataListener {

    public final MyBetFragment fragment;
    public final LotteryPageRequest request;

    public BetListRefreshListener(MyBetFragment fragment, LotteryPageRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void onLoadMore(u313a_2 refreshLayout) {
        // Advances the shared page counter, e.g. page 2 becomes 3, and reuses the same request
        // object.
        fragment.pageNumber = fragment.pageNumber + 1;
        request.setPageNum(fragment.pageNumber);
        ((ListPresenter) fragment.presenter).loadRecord(request);
        ((SmartRefreshLayout)refreshLayout).finishLoadMore();
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        // Refresh always restarts from page 1 and resets the fragment's counter too.
        fragment.pageNumber = 1;
        request.setPageNum(fragment.pageNumber);
        ((ListPresenter) fragment.presenter).loadRecord(request);
        refreshLayout.finishRefresh();
    }
}
