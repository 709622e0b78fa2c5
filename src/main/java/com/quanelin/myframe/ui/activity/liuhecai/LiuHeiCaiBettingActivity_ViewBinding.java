/*
 * Binds the timeStamp text view of LiuHeiCaiBettingActivity and routes taps on ic_back to an
 * ActivityClickListener built with index 2. ic_back has no field on the activity, so icBackView is
 * the only reference unbind can use to remove that listener.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class LiuHeiCaiBettingActivity_ViewBinding implements Unbinder {
  public LiuHeiCaiBettingActivity target;

  public View icBackView;

  public LiuHeiCaiBettingActivity_ViewBinding(final LiuHeiCaiBettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.timeStamp = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.timeStamp, source, "field 'timeStamp'"), R.id.timeStamp, "field 'timeStamp'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.ic_back, source, "method 'onClick'");
    icBackView = view;
    view.setOnClickListener(new ActivityClickListener(this, target, 2));
  }

  @Override
  public final void unbind() {
    LiuHeiCaiBettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so that a second unbind throws instead of clearing again.
    this.target = null;

    target.timeStamp = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
