/*
 * Keeps the activity's pageNum and the shared request's page in step before each loadData call, so
 * the presenter always receives the page the activity last asked for.
 */
package events;

import com.quanelin.myframe.ui.activity.washcode.WashingCodeHistoryActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.request.ProblemRequest;
import washing.CodeQueryPresenter;

/**
 * Pull-to-refresh and load-more of the wash-code history: a refresh asks for page 1 again, a
 * load-more for the next page.
 */
public final class CustomerWebChromeClient implements OnRefreshListener, OnLoadMoreListener {
    public final WashingCodeHistoryActivity activity;
    public final ProblemRequest request;

    public CustomerWebChromeClient(WashingCodeHistoryActivity activity, ProblemRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh writes the literal 1 to both fields rather than reading it back from pageNum.
        activity.pageNum = 1;
        request.setPageNum(1);
        ((CodeQueryPresenter) activity.presenter).loadData(request);
        // finishRefresh is called right after loadData returns.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with pageNum 2, this asks for page 3 and leaves pageNum at 3.
        activity.pageNum++;
        request.setPageNum(activity.pageNum);
        ((CodeQueryPresenter) activity.presenter).loadData(request);
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }
}
