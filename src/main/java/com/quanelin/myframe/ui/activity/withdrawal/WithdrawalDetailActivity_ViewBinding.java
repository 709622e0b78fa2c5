/*
 * Binds the withdrawal-detail activity's four view fields from the inflated source view and routes
 * back-button clicks to an ActivityClickListener. unbind reverses this, and it may run only once
 * per binding.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class WithdrawalDetailActivity_ViewBinding implements Unbinder {
  public WithdrawalDetailActivity target;

  /**
   * The back view is kept here so that unbind can detach its click listener after the target's
   * fields are cleared.
   */
  public View backView;

  public WithdrawalDetailActivity_ViewBinding(final WithdrawalDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are given a field description that is used to name this field
    // if the view is missing or has the wrong type.
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The listener is given this binding, the target and the number 25 unchanged. The activity's
    // onClick finishes the screen.
    view.setOnClickListener(new ActivityClickListener(this, target, 25));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.recyclerWithdrawlDetail = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_withdrawl_detail, source, "field 'recyclerWithdrawlDetail'"), R.id.recycler_withdrawl_detail, "field 'recyclerWithdrawlDetail'", RecyclerView.class);
    target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalDetailActivity target = this.target;
    // A second unbind throws, because target is set to null before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.recyclerWithdrawlDetail = null;
    target.smartRefresh = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
