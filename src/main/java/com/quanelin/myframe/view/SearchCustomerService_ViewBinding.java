/*
 * Binds a SearchCustomerService's customer and search views to click listeners and later clears
 * them. The constructor finds each required view in source, keeps it, and sets a
 * ServiceClickListener tagged 0 or 1.
 */
package com.quanelin.myframe.view;

import android.view.View;

import butterknife.Unbinder;

import app.click.ViewFinder;

import app.listener.ServiceClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class SearchCustomerService_ViewBinding implements Unbinder {
  public SearchCustomerService target;

  public View customerView;
  public View serchLayoutView;

  public SearchCustomerService_ViewBinding(final SearchCustomerService target,
      View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.customer, source, "method 'onClick'");
    customerView = view;
    view.setOnClickListener(new ServiceClickListener(target,0));
    view = ViewFinder.findRequiredView(R.id.serch_layout, source, "method 'onClick'");
    serchLayoutView = view;
    view.setOnClickListener(new ServiceClickListener(target,1));
  }

  @Override
  public final void unbind() {
    // Target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;

    // Listeners are removed before the view fields are dropped, so neither view keeps a listener
    // built on target.
    customerView.setOnClickListener(null);
    customerView = null;
    serchLayoutView.setOnClickListener(null);
    serchLayoutView = null;
  }
}
