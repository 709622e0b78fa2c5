/*
 * Keeps ProblemActivity.page and the shared ProblemRequest's page in step: both are written before
 * each loadCommonProblems call, and both handlers do nothing while the activity's adapter is still
 * null.
 */
package app.ui.handlers;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;

import app.presenter2.OrderPresenter;
import app.request.ProblemRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * ProblemActivity 列表下拉刷新 / 上拉加载使用的监听器，
 * 下拉时将页码恢复为第一页并发起请求，
 * 上拉时按当前页码 +1 后拉取更多数据
 */
public final class ProblemRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final ProblemActivity problemActivity;
    public final ProblemRequest request;

    public ProblemRefreshListener(ProblemActivity activity, ProblemRequest request) {
        this.problemActivity = activity;
        this.request = request;
    }

    // 下拉刷新的时候调用
    @Override
    public void onRefresh(RefreshLayout smartRefresh) {
        // With a null adapter nothing in this method runs, including finishRefresh.
        if (problemActivity.adapter != null) {
            problemActivity.page = 1;
            request.setPage(1);
            ((OrderPresenter) problemActivity.presenter).loadCommonProblems(request);
            // notifyDataSetChanged runs right after the load call is issued, not after new results
            // arrive through this method.
            problemActivity.adapter.notifyDataSetChanged();
            smartRefresh.finishRefresh();
        }
    }

    // 上拉加载的时候调用
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (problemActivity.adapter != null) {
            // Example: from page 1, one load-more sets page 2 on both the activity and the
            // request; a later pull-down resets both to 1.
            problemActivity.page = problemActivity.page + 1;
            request.setPage(problemActivity.page);
            ((OrderPresenter) problemActivity.presenter).loadCommonProblems(request);
            problemActivity.adapter.notifyDataSetChanged();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        }
    }
}
