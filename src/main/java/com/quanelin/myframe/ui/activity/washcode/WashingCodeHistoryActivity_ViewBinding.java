/*
 * Wires WashingCodeHistoryActivity's header views, list and refresh layout from an inflated view
 * tree into the activity's fields, and attaches a click listener to the back button. The
 * constructor does every lookup at once. Each findRequiredView plus castView pair fails on a
 * missing or wrongly typed view instead of leaving a null field. unbind reverses this work and may
 * run only once per binding.
 */
package com.quanelin.myframe.ui.activity.washcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class WashingCodeHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which is how a second unbind call is detected.
   */
  public WashingCodeHistoryActivity target;

  /**
   * Kept only so unbind can detach the listener it set on the back view.
   */
  public View backView;

  public WashingCodeHistoryActivity_ViewBinding(final WashingCodeHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = (ImageView) ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The listener holds both this binding and the target, so the back view keeps them reachable
    // until unbind removes the listener.
    view.setOnClickListener(new ActivityClickListener(this, target, 22));
    target.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
    target.rightImage = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
    target.recycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    WashingCodeHistoryActivity target = this.target;
    // A second unbind fails here because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.rightImage = null;
    target.recycler = null;
    target.smartRefresh = null;

    // Removing the listener drops the view's references to the binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
