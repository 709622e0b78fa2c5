/*
 * Binds FragmentRoomRanking's view fields to the views of an inflated layout and clears them
 * again. The constructor looks up each required id under source, casts the view to the field's
 * type and assigns it. unbind sets every field to null, after which the fragment's null checks on
 * smartRefresh take their fallback path.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fanwe.library.view.SDRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class FragmentRoomRanking_ViewBinding implements Unbinder {
  public FragmentRoomRanking target;

  public FragmentRoomRanking_ViewBinding(FragmentRoomRanking target, View source) {
    this.target = target;

    // The "field '...'" label passed with each lookup names the fragment field that the view is
    // being bound to.
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", SDRecyclerView.class);

    target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.refreshLayout, source, "field 'smartRefresh'"), R.id.refreshLayout, "field 'smartRefresh'", SmartRefreshLayout.class);

    target.iv_mingci_zb = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_mingci_zb, source, "field 'iv_mingci_zb'"), R.id.iv_mingci_zb, "field 'iv_mingci_zb'", ImageView.class);

    target.iv_touxiang_zb_zb = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_touxiang_zb_zb, source, "field 'iv_touxiang_zb_zb'"), R.id.iv_touxiang_zb_zb, "field 'iv_touxiang_zb_zb'", ImageView.class);

    target.tv_zb_nickname_zb = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_zb_nickname_zb, source, "field 'tv_zb_nickname_zb'"), R.id.tv_zb_nickname_zb, "field 'tv_zb_nickname_zb'", TextView.class);

    target.tv_mingci_zb = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_mingci_zb, source, "field 'tv_mingci_zb'"), R.id.tv_mingci_zb, "field 'tv_mingci_zb'", TextView.class);

    target.tv_redu_num_zb = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_redu_num_zb, source, "field 'tv_redu_num_zb'"), R.id.tv_redu_num_zb, "field 'tv_redu_num_zb'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentRoomRanking target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.iv_mingci_zb = null;
    target.iv_touxiang_zb_zb = null;
    target.tv_zb_nickname_zb = null;
    target.tv_mingci_zb = null;
    target.tv_redu_num_zb = null;
  }
}
