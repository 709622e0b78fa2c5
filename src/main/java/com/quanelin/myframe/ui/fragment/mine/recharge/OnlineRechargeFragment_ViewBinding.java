/*
 * Binds the recharge history fragment's list and refresh layout from an inflated root and releases
 * them on unbind. Each field is found by id and cast to its widget class; unbind nulls both fields
 * and the target.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class OnlineRechargeFragment_ViewBinding implements Unbinder {
    public OnlineRechargeFragment target;

    /**
     * Must run after the fragment's layout is inflated, since both views are looked up in that
     * root.
     */
    public OnlineRechargeFragment_ViewBinding(OnlineRechargeFragment onlineRechargeFragment, View view) {
        this.target = onlineRechargeFragment;
        onlineRechargeFragment.recyclerRechargeDetail = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView((int) R.id.recycler, view, (String) "field 'recyclerRechargeDetail'"), (int) R.id.recycler, (String) "field 'recyclerRechargeDetail'", RecyclerView.class);
        onlineRechargeFragment.smartRefresh = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView((int) R.id.refreshLayout, view, (String) "field 'smartRefresh'"), (int) R.id.refreshLayout, (String) "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        OnlineRechargeFragment onlineRechargeFragment = this.target;
        // Only the first unbind clears; a second finds target null and throws
        // IllegalStateException.
        if (onlineRechargeFragment != null) {
            this.target = null;
            onlineRechargeFragment.recyclerRechargeDetail = null;
            onlineRechargeFragment.smartRefresh = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
