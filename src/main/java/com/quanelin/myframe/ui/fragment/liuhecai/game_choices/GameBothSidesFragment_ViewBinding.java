/*
 * Finds tabLayout and frameLayout by id under the given root view, casts each one to its declared
 * type and assigns it to GameBothSidesFragment; unbind clears both.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class GameBothSidesFragment_ViewBinding implements Unbinder {

  public GameBothSidesFragment target;

  public GameBothSidesFragment_ViewBinding(GameBothSidesFragment target, View source) {
    this.target = target;

    target.tabLayout = ViewFinder.castChildView(
        ViewFinder.findChildView(R.id.tabLayout, source, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.frameLayout = ViewFinder.castChildView(
        ViewFinder.findChildView(R.id.frameLayout, source, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public final void unbind() {
    GameBothSidesFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws an IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The fields are nulled so the fragment does not keep views from a destroyed layout alive.
    target.tabLayout = null;
    target.frameLayout = null;
  }
}
