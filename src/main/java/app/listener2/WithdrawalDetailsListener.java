/*
 * Pages through the list on the withdrawal details screen. A refresh resets to page 1, and a
 * load-more moves one page on. Each keeps the fragment's page field and the shared
 * ProblemRequest's page number equal. Each then calls loadCodeFlowList on the fragment's
 * presenter, cast to WithdrawalDetailsPresenter, and ends the matching layout animation.
 */
package app.listener2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalDetailsFragment;

import app.mine.request.WithdrawalDetailsPresenter;
import app.request.ProblemRequest;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class WithdrawalDetailsListener implements OnRefreshListener, OnLoadMoreListener {
    public final WithdrawalDetailsFragment withdrawalDetailsFragment;
    /**
     * One request object serves every call, so its fields other than page number persist between
     * refreshes and load-mores.
     */
    public final ProblemRequest withdrawalRequest;

    public WithdrawalDetailsListener(WithdrawalDetailsFragment withdrawalDetailsFragment, ProblemRequest problemRequest) {
        this.withdrawalDetailsFragment = withdrawalDetailsFragment;
        this.withdrawalRequest = problemRequest;
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        this.withdrawalDetailsFragment.page = 1;
        this.withdrawalRequest.setPageNum(1);
        ((WithdrawalDetailsPresenter) this.withdrawalDetailsFragment.presenter).loadCodeFlowList(this.withdrawalRequest);
        // The refresh animation ends as soon as loadCodeFlowList is called, without waiting here
        // for the list.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshKernel) {
        int i;
        i = this.withdrawalDetailsFragment.page;
        // Example: page 2 becomes 3 in both the fragment and the request. The increment has no
        // upper bound here.
        int i2 = i + 1;
        this.withdrawalDetailsFragment.page = i2;
        this.withdrawalRequest.setPageNum(i2);
        ((WithdrawalDetailsPresenter) this.withdrawalDetailsFragment.presenter).loadCodeFlowList(this.withdrawalRequest);
        ((SmartRefreshLayout) refreshKernel).finishLoadMore();
    }
}
