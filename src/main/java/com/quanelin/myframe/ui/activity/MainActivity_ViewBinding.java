/*
 * Binds five views of MainActivity's layout to its fields and releases them again. The constructor
 * looks up each id under the source view, has ViewFinder cast the result to the field's type, and
 * stores it straight into the activity. unbind later nulls the same five fields. No click
 * listeners are attached here, so unbind has nothing to detach.
 */
package com.quanelin.myframe.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainFragmentContainer = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.main_fragment_container, source, "field 'mainFragmentContainer'"), R.id.main_fragment_container, "field 'mainFragmentContainer'", LinearLayout.class);
    target.mBottomNavigationbar = (BottomNavigationBar) ViewFinder.castView(ViewFinder.findRequiredView(R.id.main_bottom_navigation_bar, source, "field 'mBottomNavigationbar'"), R.id.main_bottom_navigation_bar, "field 'mBottomNavigationbar'", BottomNavigationBar.class);
    target.gameIcon = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.game_icon, source, "field 'gameIcon'"), R.id.game_icon, "field 'gameIcon'", ImageView.class);
    target.gameIcon1 = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.game_icon1, source, "field 'gameIcon1'"), R.id.game_icon1, "field 'gameIcon1'", ImageView.class);
    // The root layout id activity_main is bound as a plain ViewGroup, so only ViewGroup methods
    // are reachable through mainLayout.
    target.mainLayout = (ViewGroup) ViewFinder.castView(ViewFinder.findRequiredView(R.id.activity_main, source, "field 'mainLayout'"), R.id.activity_main, "field 'mainLayout'", ViewGroup.class);
  }

  @Override
  public final void unbind() {
    // target is cleared before the fields, so a second unbind call finds null and throws instead
    // of clearing twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFragmentContainer = null;
    target.mBottomNavigationbar = null;
    target.gameIcon = null;
    target.gameIcon1 = null;
    target.mainLayout = null;
  }
}
