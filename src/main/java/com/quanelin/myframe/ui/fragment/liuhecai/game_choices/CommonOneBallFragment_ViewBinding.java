/*
 * Finds tabLayout and frameLayout by id under the given root view, casts each one to its field
 * type and assigns it to CommonOneBallFragment; unbind undoes both assignments.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class CommonOneBallFragment_ViewBinding implements Unbinder {

  public CommonOneBallFragment target;

  public CommonOneBallFragment_ViewBinding(CommonOneBallFragment target, View source) {
    this.target = target;

    target.tabLayout = ViewFinder.castChildView(
        ViewFinder.findChildView(R.id.tabLayout, source, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.frameLayout = ViewFinder.castChildView(
        ViewFinder.findChildView(R.id.frameLayout, source, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public final void unbind() {
    CommonOneBallFragment target = this.target;
    // After the first unbind target is null, so a repeated call throws an IllegalStateException
    // here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Both view references are cleared so the fragment holds no views from a layout that has gone
    // away.
    target.tabLayout = null;
    target.frameLayout = null;
  }
}
