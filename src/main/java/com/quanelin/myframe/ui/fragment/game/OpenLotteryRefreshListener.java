/*
 * Drives paging for OpenLotteryDetailFragment. Refresh resets the fragment's page to 1 and
 * load-more advances it; both write the page into the shared request, call the presenter and then
 * close the layout's indicator.
 */
package com.quanelin.myframe.ui.fragment.game;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.request.LotteryPageRequest;

/**
 * @Description: 刷新和加载更多事件
 */
public final class OpenLotteryRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final OpenLotteryDetailFragment fragment;
    public final LotteryPageRequest request;

    public OpenLotteryRefreshListener(OpenLotteryDetailFragment fragment, LotteryPageRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Page 1 makes onLotteryLoaded replace the list instead of appending.
        fragment.page = 1;
        request.setPageNum(fragment.page);
        fragment.presenter.loadItem(request);
        fragment.smartRefresh.finishRefresh();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // For example, page 3 becomes 4 and page 4 is requested. Results for any page above 1 are
        // deduplicated and appended.
        fragment.page++;
        request.setPageNum(fragment.page);
        fragment.presenter.loadItem(request);
        fragment.smartRefresh.finishLoadMore();
    }
}
