/*
 * Changes the activity's pageNo and writes the new page into the same request object before each
 * load, so the request always carries the page just asked for.
 */
package detail;

import androidx.annotation.NonNull;

import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.hot.DetailPresenter;
import app.request.LotteryListRequest;

/**
 * Pull-to-refresh and load-more of the draw history. Refresh goes back to page 1, which replaces
 * the rows; load-more asks for the next page, which is appended. The request is shared with the
 * activity's first load.
 */
public final class LotteryDetailRefreshListener implements OnRefreshLoadMoreListener {
    public final LotteryDetailListActivity activity;
    public final LotteryListRequest request;

    public LotteryDetailRefreshListener(LotteryDetailListActivity activity, LotteryListRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // pageNo is reset first because the next line copies it into the request; the two must
        // stay equal.
        activity.pageNo = 1;
        request.setPageNum(activity.pageNo);
        ((DetailPresenter) activity.presenter).loadDetail(request);
        // finishRefresh is called right after loadDetail returns.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after pages 1 and 2 were loaded, pageNo is 2, so this asks for page 3.
        activity.pageNo = activity.pageNo + 1;
        request.setPageNum(activity.pageNo);
        ((DetailPresenter) activity.presenter).loadDetail(request);
        refreshLayout.finishLoadMore();
    }
}
