/*
 * Pages a TurntableDetailFragment's history list in response to the refresh layout's gestures.
 * Pull-to-refresh resets the fragment's page counter to 1, and load-more adds one to it. Either
 * way, the new number is written into the fragment's shared request, the presenter's loadHistory
 * gets that request, and the matching finish call ends the gesture's indicator.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class DetailRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final TurntableDetailFragment fragment;

    public DetailRefreshListener(TurntableDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        fragment.page = 1;
        fragment.request.setPageNum(fragment.page);
        fragment.presenter.loadHistory(fragment.request);
        fragment.refresh.finishRefresh();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        fragment.page++;
        fragment.request.setPageNum(fragment.page);
        fragment.presenter.loadHistory(fragment.request);
        fragment.refresh.finishLoadMore();
    }

}
