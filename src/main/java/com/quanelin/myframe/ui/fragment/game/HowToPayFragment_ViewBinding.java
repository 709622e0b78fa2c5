/*
 * Binds the rules recycler into a HowToPayFragment when built from the inflated view, and nulls it
 * in unbind.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class HowToPayFragment_ViewBinding implements Unbinder {
    public HowToPayFragment target;

    public HowToPayFragment_ViewBinding(HowToPayFragment target, View source) {
        this.target = target;

        target.ruleRecycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rule_recycler, source, "field 'ruleRecycler'"), R.id.rule_recycler, "field 'ruleRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HowToPayFragment target = this.target;
        // A null target marks bindings already cleared, so a repeat unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ruleRecycler = null;
    }
}
