/*
 * One handler class covers pull-to-refresh, load-more, range-grid clicks and order long presses
 * for MarketToBuyFragment. It holds only the fragment reference, and works by changing the
 * fragment's page and request and then calling its presenter. Refresh and range clicks restart at
 * page 1 and load-more moves to the next page. A long press opens a dimmed popup over buy_layout
 * and stores it in the fragment, so that onError can close it later.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import click.SvgaLoader;
import app.listener.IndexedClickListener;

import app.follow.list.ItemAdapter;
import app.follow.list.ItemClickListener;
import app.follow.list.ItemLongClickListener;

import app.audio.ui.AudioSinkDelegate;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import popup.PopupWindow2;

import xazqcu.vlehgz.ioxfay.R;

public final class MarketToBuyListener implements OnRefreshListener, OnLoadMoreListener, ItemClickListener,
        ItemLongClickListener {
    public final MarketToBuyFragment actual;

    public MarketToBuyListener(MarketToBuyFragment fragment) {
        this.actual = fragment;
    }

    //刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        actual.page = 1;
        actual.request.setPage(actual.page);
        actual.presenter.loadList(actual.request);
        // The refresh spinner is stopped as soon as the load is issued, not when the response
        // arrives.
        actual.smart_refresh.finishRefresh();
    }
    //加载
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, going from page 1 to 2 makes the fragment's onSuccess append the new rows
        // rather than replace them.
        actual.page++;
        actual.request.setPage(actual.page);
        actual.presenter.loadList(actual.request);
        actual.smart_refresh.finishLoadMore();
    }

    @Override
    public void onItemClick(int position, View view, ItemAdapter adapter) {
        // The clicked position indexes priceRanges directly; position 2 sets min 30000 and max
        // Integer.MAX_VALUE, and the page goes back to 1 so the old list is replaced.
        actual.rangeAdapter.setSelectedPosition(position);
        actual.page = 1;
        actual.request.setPage(actual.page);
        actual.request.setMin(actual.priceRanges.get(position).getMin());
        actual.request.setMax(actual.priceRanges.get(position).getMax());
        actual.presenter.loadList(actual.request);
        // Redraws the grid so the highlight moves to the newly selected cell.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemLongClick(int position, View view, ItemAdapter adapter) {
        final int defaultIndex = MarketToBuyFragment.defaultIndex;
        MarketToBuyFragment self = actual;
        // pop_market_tip
        View contentView = LayoutInflater.from(self.getActivity()).inflate(R.layout.pop_market_tip, null);
        AudioSinkDelegate ppopup = new AudioSinkDelegate(self.getActivity());
        ppopup.setAnchorView(contentView);
        ppopup.enableDimming();
        ppopup.setTouchModal(false);
        ppopup.setDimAmount(0.5f);
        PopupWindow2 commonMenu = ppopup.buildPopup();
        final PopupWindow2 payDialog = commonMenu;
        commonMenu.show(self.buy_layout, Gravity.CENTER);
        // Kept on the fragment so its onError can dismiss the popup once the confirm request
        // returns.
        self.payDialog = payDialog;
        TextView quxiao = contentView.findViewById(R.id.quxiao);
        TextView queding = contentView.findViewById(R.id.queding);
        quxiao.setOnClickListener(new IndexedClickListener(14,self));
        // Only the confirm button receives the long-pressed position; the cancel button gets just
        // the fragment.
        queding.setOnClickListener(new SvgaLoader(position,4,self));
    }
}
