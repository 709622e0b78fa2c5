/*
 * Finds tabLayout and frameLayout by id under the given root view, casts each one to its field
 * type and stores it on CommonMultipleBallsFragment; unbind reverses this.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class CommonMultipleBallsFragment_ViewBinding implements Unbinder {

  public CommonMultipleBallsFragment target;

  public CommonMultipleBallsFragment_ViewBinding(CommonMultipleBallsFragment target, View source) {
    this.target = target;

    target.tabLayout = ViewFinder.castChildView(
        ViewFinder.findChildView(R.id.tabLayout, source, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.frameLayout = ViewFinder.castChildView(
        ViewFinder.findChildView(R.id.frameLayout, source, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public final void unbind() {
    CommonMultipleBallsFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of touching the
    // fragment again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Both view fields are nulled so the fragment no longer refers to views from the discarded
    // layout.
    target.tabLayout = null;
    target.frameLayout = null;
  }
}
