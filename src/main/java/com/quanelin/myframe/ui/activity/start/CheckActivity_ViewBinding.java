/*
 * Binds four views of CheckActivity's layout into its fields when constructed, and releases them
 * in unbind. The constructor looks up each view by id under the given root and casts it to the
 * field's widget type; unbind clears the same four fields. The layout must already be inflated
 * under source before this object is built.
 */
package com.quanelin.myframe.ui.activity.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import xazqcu.vlehgz.ioxfay.R;

import app.click.ViewFinder;

public class CheckActivity_ViewBinding implements Unbinder {
  public CheckActivity target;

  public CheckActivity_ViewBinding(CheckActivity target, View source) {
    this.target = target;

    target.layout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", RelativeLayout.class);
    target.tvBanben = ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.tv_check_banben, source, "field 'tvBanben'"), xazqcu.vlehgz.ioxfay.R.id.tv_check_banben, "field 'tvBanben'", TextView.class);
    target.checkPro = ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.check_pro, source, "field 'checkPro'"), xazqcu.vlehgz.ioxfay.R.id.check_pro, "field 'checkPro'", ProgressBar.class);
    target.check_img = ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.check_img, source, "field 'check_img'"), xazqcu.vlehgz.ioxfay.R.id.check_img, "field 'check_img'", ImageView.class);
  }

  @Override
  public final void unbind() {
    CheckActivity target = this.target;
    // target is cleared before the fields are, so a second unbind finds it null and throws instead
    // of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.tvBanben = null;
    target.checkPro = null;
    target.check_img = null;
  }
}
