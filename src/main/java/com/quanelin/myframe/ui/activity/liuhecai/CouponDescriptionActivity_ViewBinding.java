/*
 * Binds the single toolbar field of CouponDescriptionActivity to the view with id toolBarBg, cast
 * to LiuhecaiHeader, and sets it back to null on unbind. No listeners are attached, so unbind only
 * clears target and the field; a second call throws IllegalStateException.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class CouponDescriptionActivity_ViewBinding implements Unbinder {
  public CouponDescriptionActivity target;

  public CouponDescriptionActivity_ViewBinding(CouponDescriptionActivity target, View source) {
    this.target = target;

    target.toolbar = (LiuhecaiHeader) ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolBarBg, source, "field 'toolbar'"), R.id.toolBarBg, "field 'toolbar'", LiuhecaiHeader.class);
  }

  @Override
  public final void unbind() {
    CouponDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
