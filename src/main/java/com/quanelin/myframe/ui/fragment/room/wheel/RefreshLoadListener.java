package com.quanelin.myframe.ui.fragment.room.wheel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import refresh.u313a_2;

/**
 * One instance serves both pull-to-refresh (ኃ) and load-more (ᰒ) for TurntableMyFragment.
 */
public final class RefreshLoadListener implements u1447.u2ca3_2, u1447.u2e4_2 {

    public final TurntableMyFragment fragment;

    public RefreshLoadListener(TurntableMyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void ኃ(SmartRefreshLayout smartRefreshLayout) {
        // Resetting page to 1 before the request makes onDataLoaded replace the list, not append.
        fragment.page = 1;
        fragment.request.setPageNum(fragment.page);
        fragment.presenter.loadConfig(fragment.request);
        fragment.refresh.finishRefresh();
    }

    @Override
    public final void ᰒ(u313a_2 refreshLayout) {
        // page is bumped before the request, so the response is treated as a later page and
        // appended.
        fragment.page++;
        fragment.request.setPageNum(fragment.page);
        fragment.presenter.loadConfig(fragment.request);
        fragment.refresh.finishLoadMore();
    }

}
