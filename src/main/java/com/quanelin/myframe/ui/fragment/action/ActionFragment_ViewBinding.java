/*
 * Binds the promotions page's tab layout and view pager from the source view and sets both fields
 * back to null on unbind.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class ActionFragment_ViewBinding implements Unbinder {
  public ActionFragment target;

  public ActionFragment_ViewBinding(ActionFragment target, View source) {
    this.target = target;

    target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActionFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
