/*
 * Binds BettingRecordActivity's back button, title, tab layout and pager from the source view. It
 * routes clicks on back to an ActivityClickListener that receives this binding, the target and
 * index 9. unbind nulls those fields and detaches the back listener, and it can run only once.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import app.click.ViewFinder;
import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class BettingRecordActivity_ViewBinding implements Unbinder {
  public BettingRecordActivity target;

  public View backView;

  public BettingRecordActivity_ViewBinding(BettingRecordActivity target, View source) {
    this.target = target;

    View view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = (ImageView) ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The listener receives both this binding and the target; index 9 is the value this screen
    // passes.
    view.setOnClickListener(new ActivityClickListener(this, target, 9));
    target.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.tabLayout = (XTabLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = (ViewPager) ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    BettingRecordActivity target = this.target;
    // A second call throws because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the view's reference to the binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
