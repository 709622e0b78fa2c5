/*
 * Binds UnlineRechargeFragment's list and refresh layout fields to views found by id in the
 * inflated layout, and clears them again in unbind.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class UnlineRechargeFragment_ViewBinding implements Unbinder {
  public UnlineRechargeFragment target;

  public UnlineRechargeFragment_ViewBinding(UnlineRechargeFragment target, View source) {
    this.target = target;

    target.recyclerRechargeDetail = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recyclerRechargeDetail'"), R.id.recycler, "field 'recyclerRechargeDetail'", RecyclerView.class);
    target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.refreshLayout, source, "field 'smartRefresh'"), R.id.refreshLayout, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    UnlineRechargeFragment target = this.target;
    // unbind may run only once; the target is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerRechargeDetail = null;
    target.smartRefresh = null;
  }
}
