/*
 * Binds VipCenterActivity's header, tab layout and pager views into its fields, and wires the back
 * button to an ActivityClickListener. The back view is kept in backView so that unbind can detach
 * that listener after clearing the fields. unbind must run only once, because a second call
 * throws.
 */
package com.quanelin.myframe.ui.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import app.click.ViewFinder;

import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class VipCenterActivity_ViewBinding implements Unbinder {
  public VipCenterActivity target;
  public View backView;

  public VipCenterActivity_ViewBinding(VipCenterActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once and reused for the field, the cached view and the listener,
    // so all three refer to the same object.
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The listener holds this binding, the target activity and the value 20; no other view in this
    // binding gets a click listener.
    view.setOnClickListener(new ActivityClickListener(this, target, 20));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
    target.rightImage = ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
    target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    int i = 5 ^ 0;
  }

  @Override
  public final void unbind() {
    VipCenterActivity target = this.target;
    if (target == null) {
      int i = 4 ^ 3;
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.rightImage = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener stops the view from holding references to this binding and the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
