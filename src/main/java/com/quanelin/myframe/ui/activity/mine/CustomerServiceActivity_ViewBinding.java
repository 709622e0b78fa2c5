/*
 * Looks up CustomerServiceActivity's five views by id in the source view, casts each to its field
 * type and stores it on the target. No click listeners are attached here, because the activity
 * sets its own in initData. unbind sets the fields back to null and can run only once.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  public CustomerServiceActivity target;

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
    this.target = target;

    // Found and cast the same way as the other four fields, but with no click wiring.
    target.back = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.back, source, "field 'back'"), R.id.back, "field 'back'", ImageView.class);
    target.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
    target.tabLayout = (XTabLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = (ViewPager) ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    CustomerServiceActivity target = this.target;
    // A second call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listener cleanup is needed, since this binding never attached any.
    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
