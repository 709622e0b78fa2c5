/*
 * Binds a SafeDetailFragment's recyclerDetail and smartRefresh fields to the recycler_detail and
 * smart_refresh views found under the source view, then clears them on unbind.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class SafeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks this binding as already
   * cleared.
   */
  public SafeDetailFragment target;

  public SafeDetailFragment_ViewBinding(SafeDetailFragment target, View source) {
    this.target = target;

    target.recyclerDetail = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_detail, source, "field 'recyclerDetail'"), R.id.recycler_detail, "field 'recyclerDetail'", RecyclerView.class);
    target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    SafeDetailFragment target = this.target;
    // unbind works once per binding: a second call finds target null and throws instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDetail = null;
    target.smartRefresh = null;
  }
}
