/*
 * Fills the fragment's recyclerFollow, smartRefresh and viewContainer by looking each up by id in
 * the inflated layout and casting it to the field's type. unbind nulls all three so the fragment
 * keeps no views after its layout is gone, and it can run only once.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class FollowFragment_ViewBinding implements Unbinder {
  public FollowFragment target;

  public FollowFragment_ViewBinding(FollowFragment target, View source) {
    this.target = target;

    target.recyclerFollow = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_follow, source, "field 'recyclerFollow'"), R.id.recycler_follow, "field 'recyclerFollow'", RecyclerView.class);
    target.smartRefresh = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.viewContainer = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.viewContainer, source, "field 'viewContainer'"), R.id.viewContainer, "field 'viewContainer'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    FollowFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its hold on the fragment even though the
    // fields are reset afterwards.
    this.target = null;

    target.recyclerFollow = null;
    target.smartRefresh = null;
    target.viewContainer = null;
  }
}
