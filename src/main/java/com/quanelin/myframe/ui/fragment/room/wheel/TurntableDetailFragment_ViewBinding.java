/*
 * Binds TurntableDetailFragment's list and refresh layout from its inflated root by id and type.
 * unbind clears both fields and may run only once.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

/**
 * View bindings for {@link TurntableDetailFragment}.
 */
public class TurntableDetailFragment_ViewBinding implements Unbinder {
    public TurntableDetailFragment target;

    public TurntableDetailFragment_ViewBinding(TurntableDetailFragment target, View source) {
        this.target = target;

        target.recycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.refresh, source, "field 'refresh'"), R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        TurntableDetailFragment target = this.target;
        // Fails on a second unbind, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.refresh = null;
    }
}
