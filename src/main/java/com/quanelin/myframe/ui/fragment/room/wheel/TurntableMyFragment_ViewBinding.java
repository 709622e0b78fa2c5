/*
 * Connects TurntableMyFragment's recycler and refresh fields to views inside the inflated layout,
 * and clears them again on unbind.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import xazqcu.vlehgz.ioxfay.R;

public class TurntableMyFragment_ViewBinding implements Unbinder {

    public TurntableMyFragment target;

    public TurntableMyFragment_ViewBinding(TurntableMyFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, putting
        // the quoted field name in the message.
        target.recycler = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refresh = (SmartRefreshLayout) Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        TurntableMyFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.recycler = null;
        target.refresh = null;
    }
}
