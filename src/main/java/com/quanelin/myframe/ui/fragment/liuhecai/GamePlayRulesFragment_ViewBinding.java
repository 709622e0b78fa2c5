/*
 * Looks up the recycler and the refresh layout in the source view by id, casts them and stores
 * them in the fragment's fields. unbind clears those fields and drops the target, and it may run
 * only once.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class GamePlayRulesFragment_ViewBinding implements Unbinder {
  public GamePlayRulesFragment target;

  public GamePlayRulesFragment_ViewBinding(GamePlayRulesFragment target, View source) {
    this.target = target;

    target.recycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    GamePlayRulesFragment target = this.target;
    // A second unbind finds target already null and throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    target.smartRefresh = null;
  }
}
