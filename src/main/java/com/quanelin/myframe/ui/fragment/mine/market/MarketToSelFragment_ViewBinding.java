/*
 * Binds recyclerSell, sellCoin and smart_refresh of MarketToSelFragment to views found by id in
 * source, and gives the sell_coin view a ViewClickDispatcher built from this binding, the fragment
 * and index 0. The clicked view is kept in sellCoinView so that unbind can detach its listener
 * after clearing the fields.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import listener.ViewClickDispatcher;

import xazqcu.vlehgz.ioxfay.R;

public class MarketToSelFragment_ViewBinding implements Unbinder {
  public MarketToSelFragment target;

  /**
   * Held only so that unbind can reach the view that received the click listener.
   */
  public View sellCoinView;

  public MarketToSelFragment_ViewBinding(final MarketToSelFragment target, View source) {
    this.target = target;

    target.recyclerSell = (RecyclerView) ViewFinder.castView(ViewFinder.findView(R.id.recycler_sell, source, "field 'recyclerSell'"), R.id.recycler_sell, "field 'recyclerSell'", RecyclerView.class);
    View view;
    // The same view is used both for the sellCoin field and as the click target, so it is looked
    // up just once.
    view = ViewFinder.findView(R.id.sell_coin, source, "field 'sellCoin' and method 'onClick'");
    target.sellCoin = (LinearLayout) ViewFinder.castView(view, R.id.sell_coin, "field 'sellCoin'", LinearLayout.class);
    sellCoinView = view;
    view.setOnClickListener(new ViewClickDispatcher(this, target, 0));
    target.smart_refresh = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findView(R.id.smart_refresh, source, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarketToSelFragment target = this.target;
    // Nulling target first marks the binding as cleared; a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSell = null;
    target.sellCoin = null;
    target.smart_refresh = null;

    // Detaches the dispatcher set in the constructor, then drops the view reference.
    sellCoinView.setOnClickListener(null);
    sellCoinView = null;
  }
}
