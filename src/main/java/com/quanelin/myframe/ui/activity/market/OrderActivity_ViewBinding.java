/*
 * Binds OrderActivity's header, tab layout and pager views from source into the activity's fields,
 * casting each to its declared type. Only the back view gets a click listener, an
 * ActivityClickListener that receives this binding, the activity and the index 5. unbind nulls
 * every bound field, detaches that one listener and clears target. Calling unbind again after that
 * throws IllegalStateException.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import app.click.ViewFinder;
import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target tells a second unbind call that the bindings are already
   * cleared.
   */
  public OrderActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back view.
   */
  public View backView;

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The listener gets this binding as well as the target, with index 5; the customer-service
    // binding passes 6.
    view.setOnClickListener(new ActivityClickListener(this, target, 5));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.viewDot = ViewFinder.findRequiredView(R.id.view_dot, source, "field 'viewDot'");
    target.headRight = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
    // rightImage is bound but gets no click listener on this screen.
    target.rightImage = ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
    target.layout = ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.layout, source, "field 'layout'"), xazqcu.vlehgz.ioxfay.R.id.layout, "field 'layout'", RelativeLayout.class);
    target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    // All lookups use findRequiredView, so the layout must contain every one of these ids for
    // binding to succeed.
    target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    OrderActivity target = this.target;
    // The guard makes a second unbind fail fast instead of nulling fields on an activity that has
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.viewDot = null;
    target.headRight = null;
    target.rightImage = null;
    target.layout = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener drops its references to this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
