/*
 * Pages the fragment's market list: refresh resets its shared page counter to 1, load-more
 * advances it, and each copies the counter into the fragment's request before asking the trade
 * presenter for data. The fragment's page, request, presenter and refresh layout must be set
 * before the layout fires either callback.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import presenter.TradePresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class MarketToSelListener implements OnRefreshListener, OnLoadMoreListener {
    public final MarketToSelFragment fragment;

    public MarketToSelListener(MarketToSelFragment MarketToSelFragment) {
        this.fragment = MarketToSelFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        MarketToSelFragment MarketToSelFragment = this.fragment;
        MarketToSelFragment.page = 1;
        MarketToSelFragment.request.setPage(1);
        ((TradePresenter) MarketToSelFragment.presenter).getMarketList(MarketToSelFragment.request);
        MarketToSelFragment.smart_refresh.finishRefresh();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshContainer) {
        MarketToSelFragment MarketToSelFragment = this.fragment;
        // Incremented before setPage, so the first load-more after a refresh requests page 2.
        MarketToSelFragment.page++;
        MarketToSelFragment.request.setPage(MarketToSelFragment.page);
        ((TradePresenter) MarketToSelFragment.presenter).getMarketList(MarketToSelFragment.request);
        MarketToSelFragment.smart_refresh.finishLoadMore();
    }
}
