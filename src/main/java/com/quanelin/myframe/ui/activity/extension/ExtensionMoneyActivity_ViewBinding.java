/*
 * Binds ExtensionMoneyActivity's six views and wires its three tappable views to
 * ExtensionMoneyClickListener instances. back, head_right and right_image get listeners built with
 * indexes 0, 1 and 2, each holding the activity, and those views are also kept in backView,
 * headRightView and rightImageView. unbind nulls target, clears the activity's fields, then uses
 * the kept references to remove each listener.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import app.click.ViewFinder;

import listener.ExtensionMoneyClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class ExtensionMoneyActivity_ViewBinding implements Unbinder {
  public ExtensionMoneyActivity target;

  public View backView;

  public View headRightView;

  public View rightImageView;

  public ExtensionMoneyActivity_ViewBinding(final ExtensionMoneyActivity target, View source) {
    this.target = target;

    // view is reused for each of the three clickable lookups; it is copied into a kept field
    // before the next lookup overwrites it.
    View view;
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = (ImageView) ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new ExtensionMoneyClickListener(target, 0));
    target.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight' and method 'onClick'");
    target.headRight = (TextView) ViewFinder.castView(view, R.id.head_right, "field 'headRight'", TextView.class);
    headRightView = view;
    view.setOnClickListener(new ExtensionMoneyClickListener(target, 1));
    view = ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage' and method 'onClick'");
    target.rightImage = (ImageView) ViewFinder.castView(view, R.id.right_image, "field 'rightImage'", ImageView.class);
    rightImageView = view;
    view.setOnClickListener(new ExtensionMoneyClickListener(target, 2));
    target.tabLayout = (XTabLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = (ViewPager) ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    // Reading target into a local and nulling the field first makes any second unbind throw
    // IllegalStateException rather than touch views that are already released.
    ExtensionMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.rightImage = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Listeners are removed only after the activity's fields are nulled, which works because the
    // kept view fields still point at the same views.
    backView.setOnClickListener(null);
    backView = null;
    headRightView.setOnClickListener(null);
    headRightView = null;
    rightImageView.setOnClickListener(null);
    rightImageView = null;
  }
}
