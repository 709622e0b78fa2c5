/*
 * Binds MyBetFragment's recycler, refreshLayout and linearlayout fields to their views by id.
 * unbind clears all three and the target, and a second call throws IllegalStateException because
 * target is already null.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class MyBetFragment_ViewBinding implements Unbinder {
  public MyBetFragment target;

  public MyBetFragment_ViewBinding(MyBetFragment target, View source) {
    this.target = target;

    target.recycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.refreshLayout, source, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linearlayout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.linearlayout, source, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    MyBetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the null check above catch a repeated unbind.
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.linearlayout = null;
  }
}
