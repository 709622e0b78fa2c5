/*
 * Connects LiveFragment to its layout. The tab layout, pager and swipe-refresh views are looked up
 * by id and cast, and the customer and layout_serch views get LiveClickListener instances built
 * with the fragment. The clicked views are kept in fields so unbind can remove their listeners.
 * unbind then nulls the fragment's view fields and its own.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import app.click.ViewFinder;

import app.live.ui.LiveClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class LiveFragment_ViewBinding implements Unbinder {
  public LiveFragment target;

  public View customerView;

  public View layoutSerchView;

  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = (XTabLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = (ViewPager) ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.swipeRefreshLayout, source, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = ViewFinder.findRequiredView(R.id.customer, source, "method 'onClick'");
    customerView = view;
    // Each click view gets its own value: 0 for customer here, 1 for layout_serch below.
    view.setOnClickListener(new LiveClickListener(target, 0));
    view = ViewFinder.findRequiredView(R.id.layout_serch, source, "method 'onClick'");
    layoutSerchView = view;
    view.setOnClickListener(new LiveClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at the check above, because target is already null.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners detaches the click handlers that were built with the fragment before
    // the views are dropped.
    customerView.setOnClickListener(null);
    customerView = null;
    layoutSerchView.setOnClickListener(null);
    layoutSerchView = null;
  }
}
