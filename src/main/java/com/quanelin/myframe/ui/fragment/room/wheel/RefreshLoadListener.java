/*
 * Pages a TurntableMyFragment's wheel history in response to the refresh layout's gestures.
 * Pull-to-refresh sets the fragment's page to 1, so its onDataLoaded replaces the list, while
 * load-more adds one, so results are appended. The page is copied into the fragment's shared
 * request, loadWheelHistory is called with it, and the gesture's indicator is finished.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RefreshLoadListener implements OnRefreshListener, OnLoadMoreListener {

    public final TurntableMyFragment fragment;

    public RefreshLoadListener(TurntableMyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        fragment.page = 1;
        fragment.request.setPageNum(fragment.page);
        fragment.presenter.loadWheelHistory(fragment.request);
        fragment.refresh.finishRefresh();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        fragment.page++;
        fragment.request.setPageNum(fragment.page);
        fragment.presenter.loadWheelHistory(fragment.request);
        fragment.refresh.finishLoadMore();
    }

}
