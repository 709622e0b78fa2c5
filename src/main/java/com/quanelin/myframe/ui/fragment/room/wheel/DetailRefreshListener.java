package com.quanelin.myframe.ui.fragment.room.wheel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import refresh.u313a_2;

/**
 * Same paging as RefreshLoadListener, but it drives TurntableDetailFragment through loadHistory.
 */
public final class DetailRefreshListener implements u1447.u2ca3_2, u1447.u2e4_2 {

    public final TurntableDetailFragment fragment;

    public DetailRefreshListener(TurntableDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void ኃ(SmartRefreshLayout smartRefreshLayout) {
        // Resetting page to 1 first makes the reload start from the first page again.
        fragment.page = 1;
        fragment.request.setPageNum(fragment.page);
        fragment.presenter.loadHistory(fragment.request);
        fragment.refresh.finishRefresh();
    }

    @Override
    public final void ᰒ(u313a_2 refreshLayout) {
        // page is incremented before it is written into the request, so the next page is fetched.
        fragment.page++;
        fragment.request.setPageNum(fragment.page);
        fragment.presenter.loadHistory(fragment.request);
        fragment.refresh.finishLoadMore();
    }

}
