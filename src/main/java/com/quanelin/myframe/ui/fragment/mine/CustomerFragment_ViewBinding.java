/*
 * Assigns CustomerFragment's two required views from the inflated layout and clears them in
 * unbind; binding fails if either view is missing or has the wrong type.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class CustomerFragment_ViewBinding implements Unbinder {
  public CustomerFragment target;

  public CustomerFragment_ViewBinding(CustomerFragment target, View source) {
    this.target = target;

    target.recyclerCustomer = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_customer, source, "field 'recyclerCustomer'"), R.id.recycler_customer, "field 'recyclerCustomer'", RecyclerView.class);
    target.linWeb = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lin_web, source, "field 'linWeb'"), R.id.lin_web, "field 'linWeb'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    CustomerFragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerCustomer = null;
    target.linWeb = null;
  }
}
