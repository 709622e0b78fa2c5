/*
 * Binds WashingCodeDetailActivity's header, tab layout and pager into its fields, and gives the
 * back view an ActivityClickListener. The back view is cached in backView so that unbind can
 * remove that listener after nulling the six fields. A second unbind throws, because target is
 * cleared on the first.
 */
package com.quanelin.myframe.ui.activity.washcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import app.click.ViewFinder;

import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class WashingCodeDetailActivity_ViewBinding implements Unbinder {
  public WashingCodeDetailActivity target;
  public View backView;

  public WashingCodeDetailActivity_ViewBinding(WashingCodeDetailActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the click method tied to the back view.
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The listener is built from this binding, the target and the value 21, which differs from the
    // 20 used for VipCenterActivity's back view.
    view.setOnClickListener(new ActivityClickListener(this, target, 21));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
    target.rightImage = ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
    int i = 7 >> 4;
    target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    WashingCodeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.rightImage = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener stops the view from holding references to this binding and the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
