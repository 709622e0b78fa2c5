/*
 * Handles paging and item taps for the order list in its fragment. Refresh and load-more keep the
 * fragment's page counter and request in step before asking the order presenter for orders. Taps
 * compare the tapped order's buyer and seller with the fragment's account: the buyer opens the buy
 * screen, while a seller's long press asks the presenter for the receipt detail.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;

import app.follow.list.ItemAdapter;
import app.follow.list.ItemClickListener;
import app.follow.list.ItemLongClickListener;

import bean.OrderItem;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import presenter.OrderPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class OrderFragmentListener implements OnRefreshListener, OnLoadMoreListener, ItemLongClickListener, ItemClickListener {
    public final OrderFragment fragment;

    public OrderFragmentListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        OrderFragment orderFragment = this.fragment;
        orderFragment.page = 1;
        orderFragment.request.setPage(1);
        ((OrderPresenter) orderFragment.presenter).getOrderList(orderFragment.request);
        orderFragment.smart_refresh.finishRefresh();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshContainer) {
        OrderFragment orderFragment = this.fragment;
        // Same as a pre-increment: with page 3 the next request asks for page 4, and the fragment
        // keeps 4 for the following load-more.
        int i = orderFragment.page + 1;
        orderFragment.page = i;
        orderFragment.request.setPage(i);
        ((OrderPresenter) orderFragment.presenter).getOrderList(orderFragment.request);
        orderFragment.smart_refresh.finishLoadMore();
    }

    @Override
    public final void onItemClick(int i, View view, ItemAdapter itemAdapter) {
        OrderFragment orderFragment = this.fragment;
        // The index comes straight from the adapter callback and reads the adapter's backing list,
        // so it must be in range of that list.
        String buyer = ((OrderItem) orderFragment.orderAdapter.data.get(i)).getBuyer();
        String orderId = ((OrderItem) orderFragment.orderAdapter.data.get(i)).getOrderId();
        // Only the buyer's own order with status 2 opens the buy screen on a short tap; isEmpty
        // guards the equals call against a null buyer, and every other tap does nothing.
        if (!TextUtils.isEmpty(buyer) && buyer.equals(orderFragment.account) && ((OrderItem) orderFragment.orderAdapter.data.get(i)).getStatus() == 2) {
            Intent intent = new Intent(orderFragment.getActivity(), BuyCoinActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("buyer", 1);
            orderFragment.startActivity(intent);
        }
    }

    @Override
    public final void onItemLongClick(int i, View view, ItemAdapter itemAdapter) {
        OrderFragment orderFragment = this.fragment;
        String buyer = ((OrderItem) orderFragment.orderAdapter.data.get(i)).getBuyer();
        String seller = ((OrderItem) orderFragment.orderAdapter.data.get(i)).getSeller();
        String orderId = ((OrderItem) orderFragment.orderAdapter.data.get(i)).getOrderId();
        // The buyer check comes first, so an account that is both buyer and seller only opens the
        // buy screen.
        if (!TextUtils.isEmpty(buyer) && buyer.equals(orderFragment.account)) {
            Intent intent = new Intent(orderFragment.getActivity(), BuyCoinActivity.class);
            intent.putExtra("orderId", orderId);
            orderFragment.startActivity(intent);
        } else if (seller != null && seller.equals(orderFragment.account)) {
            orderFragment.listRequest.setOrderId(orderId);
            ((OrderPresenter) orderFragment.presenter).loadGoldReceiptDetail(orderFragment.listRequest);
        }
    }
}
