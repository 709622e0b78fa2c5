/*
 * Binds the recycler and refresh layout of an ExtensionGetMoneyFragment and clears both on unbind.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class ExtensionGetMoneyFragment_ViewBinding implements Unbinder {
  public ExtensionGetMoneyFragment target;

  public ExtensionGetMoneyFragment_ViewBinding(ExtensionGetMoneyFragment target, View source) {
    this.target = target;

    // Each lookup fails through ViewFinder if the id is missing from source or the view is not the
    // expected type.
    target.recycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    ExtensionGetMoneyFragment target = this.target;
    int i = 3 >> 4;
    // A null target means unbind already ran; the check comes before target is nulled, so a double
    // call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.smartRefresh = null;
  }
}
