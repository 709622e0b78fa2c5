/*
 * Binds the four @BindView fields of MarketToBuyFragment to views looked up by id in source and
 * cast to each field's declared type, and clears them again in unbind. The target reference also
 * serves as the bound flag, because unbind nulls it before it clears the fields.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class MarketToBuyFragment_ViewBinding implements Unbinder {
  public MarketToBuyFragment target;

  public MarketToBuyFragment_ViewBinding(MarketToBuyFragment target, View source) {
    this.target = target;

    // Each field and its id are passed to ViewFinder as a quoted description, alongside the
    // expected view class.
    target.recyclerSell = (RecyclerView) ViewFinder.castView(ViewFinder.findView(R.id.recycler_sell, source, "field 'recyclerSell'"), R.id.recycler_sell, "field 'recyclerSell'", RecyclerView.class);
    target.recyclerTime = (RecyclerView) ViewFinder.castView(ViewFinder.findView(R.id.recycler_time, source, "field 'recyclerTime'"), R.id.recycler_time, "field 'recyclerTime'", RecyclerView.class);
    target.smart_refresh = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findView(R.id.smart_refresh, source, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.buy_layout = (LinearLayout) ViewFinder.castView(ViewFinder.findView(R.id.buy_layout, source, "field 'buy_layout'"), R.id.buy_layout, "field 'buy_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarketToBuyFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSell = null;
    target.recyclerTime = null;
    target.smart_refresh = null;
    target.buy_layout = null;
  }
}
