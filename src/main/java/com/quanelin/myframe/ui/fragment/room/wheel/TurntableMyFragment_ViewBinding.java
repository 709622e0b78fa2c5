package com.quanelin.myframe.ui.fragment.room.wheel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.u2ca3_2;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Fills the fragment's recycler and refresh fields from the source view by id; unbind clears them.
 */
public class TurntableMyFragment_ViewBinding implements Unbinder {

    public TurntableMyFragment target;

    public TurntableMyFragment_ViewBinding(TurntableMyFragment target, View source) {
        this.target = target;
        target.recycler = (RecyclerView) u2ca3_2.ᡓ(u2ca3_2.ˤ(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refresh = (SmartRefreshLayout) u2ca3_2.ᡓ(u2ca3_2.ˤ(R.id.refresh, source, "field 'refresh'"), R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        TurntableMyFragment target = this.target;
        // A second unbind throws, because target is nulled before the fields are cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.recycler = null;
        target.refresh = null;
    }
}
