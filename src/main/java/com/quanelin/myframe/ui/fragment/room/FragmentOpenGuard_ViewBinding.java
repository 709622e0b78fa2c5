/*
 * Binds FragmentOpenGuard's recycler view and buy text to their layout views by id, casting each
 * to its field type; unbind clears both fields.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class FragmentOpenGuard_ViewBinding implements Unbinder {
    public FragmentOpenGuard target;

    public FragmentOpenGuard_ViewBinding(FragmentOpenGuard target, View source) {
        this.target = target;

        // Both views are required, so the lookup fails if the layout lacks either id.
        target.xRecyclerView = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.xRecyclerView, source, "field 'xRecyclerView'"), R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
        target.tv_guard_buy = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_guard_buy, source, "field 'tv_guard_buy'"), R.id.tv_guard_buy, "field 'tv_guard_buy'", TextView.class);

    }

    @Override
    public void unbind() {
        FragmentOpenGuard target = this.target;
        // A second unbind throws IllegalStateException, because target is nulled on the first call
        // before the fields are cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.xRecyclerView = null;
        target.tv_guard_buy = null;

    }
}
