/*
 * Binds OpenGuardActivity's view pager, title and triangle indicator by id, and attaches an
 * ActivityClickListener to the back view. The back view has no activity field, so backView keeps
 * it for unbind. unbind clears the three fields and detaches the listener, and it may run only
 * once.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.room.ViewPagerTriangleIndicator;

import app.click.ViewFinder;

import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class OpenGuardActivity_ViewBinding implements Unbinder {
  public OpenGuardActivity target;

  public View backView;

  public OpenGuardActivity_ViewBinding(final OpenGuardActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.mViewPagerTriangleIndicator = ViewFinder.castView(ViewFinder.findRequiredView(R.id.mViewPagerTriangleIndicator, source, "field 'mViewPagerTriangleIndicator'"), R.id.mViewPagerTriangleIndicator, "field 'mViewPagerTriangleIndicator'", ViewPagerTriangleIndicator.class);
    view = ViewFinder.findRequiredView(R.id.back, source, "method 'onClick'");
    backView = view;
    // The listener receives this binding and the activity; the activity's onClick switches on the
    // view id and finishes when it is the back view.
    view.setOnClickListener(new ActivityClickListener(this, target, 19));
  }

  @Override
  public void unbind() {
    OpenGuardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call throws above rather than reaching a
    // null backView.
    this.target = null;

    target.mViewPager = null;
    target.headTitle = null;
    target.mViewPagerTriangleIndicator = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
