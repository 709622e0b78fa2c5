/*
 * Binds OpenLotteryDetailFragment's recycler and smartRefresh fields to views found by id in the
 * source view, and clears both on unbind.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class OpenLotteryDetailFragment_ViewBinding implements Unbinder {
    public OpenLotteryDetailFragment target;

    /**
     * Each field is looked up by id with findRequiredView, and the result is passed to
     * findRequiredViewAsType with the expected class.
     */
    public OpenLotteryDetailFragment_ViewBinding(OpenLotteryDetailFragment target, View source) {
        this.target = target;
        // 直接在这里进行视图的查找和赋值操作
        target.recycler = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.smartRefresh = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OpenLotteryDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind finds null and throws
        // IllegalStateException.
        this.target = null;
        target.recycler = null;
        target.smartRefresh = null;
    }
}
