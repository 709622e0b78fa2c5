/*
 * Routes clicks on CustomerWebViewActivity's img_back view to an ActivityClickListener and removes
 * that listener on unbind. No view fields are assigned, and unbind may run only once.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.view.View;

import butterknife.Unbinder;

import app.click.ViewFinder;

import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class CustomerWebViewActivity_ViewBinding implements Unbinder {
  public CustomerWebViewActivity target;

  /**
   * Stored only so unbind can detach its listener.
   */
  public View imgBackView;

  public CustomerWebViewActivity_ViewBinding(final CustomerWebViewActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.img_back, source, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new ActivityClickListener(this, target, 23));
  }

  @Override
  public final void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
