/*
 * Binds the back button, title text and web container views of a VIPPayActivity by resource id,
 * and wires the back button's click to an ActivityClickListener. The constructor fills the fields.
 * unbind then clears them and detaches the listener, and it may run only once.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class VIPPayActivity_ViewBinding implements Unbinder {
  public VIPPayActivity target;

  public View backView;

  public VIPPayActivity_ViewBinding(final VIPPayActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    // The raw back view is kept so unbind can detach its click listener after the activity's typed
    // field has been cleared.
    backView = view;
    view.setOnClickListener(new ActivityClickListener(this, target, 17));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.linWeb = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lin_web, source, "field 'linWeb'"), R.id.lin_web, "field 'linWeb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VIPPayActivity target = this.target;
    // Nulling target before anything else makes a repeated unbind throw here instead of touching
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.linWeb = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
