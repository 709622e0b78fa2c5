/*
 * Binds SkinFragment's views from its inflated root. The constructor looks up each required view
 * by id, casts it to the field's type, stores it in the fragment, and hooks the detail and rule
 * texts to click listeners. unbind reverses this by clearing the fragment's view fields and
 * removing both listeners, and it can run only once.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ViewFinder;
import app.dialog2.SkinClickListener;

import com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView;

import xazqcu.vlehgz.ioxfay.R;

/**
 * View bindings for {@link SkinFragment}.
 */
public class SkinFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null so a second call can be detected.
     */
    public SkinFragment target;

    /**
     * Kept only so unbind can detach the click listener later.
     */
    public View zpDetailView;
    public View zpRuleView;

    public SkinFragment_ViewBinding(SkinFragment target, View source) {
        this.target = target;

        target.wheelSurfView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.wheelSurfView, source, "field 'wheelSurfView'"), R.id.wheelSurfView, "field 'wheelSurfView'", WheelSurfView.class);
        View view;
        view = ViewFinder.findRequiredView(R.id.zp_detail, source, "field 'zpDetail' and method 'onClick'");
        target.zpDetail = ViewFinder.castView(view, R.id.zp_detail, "field 'zpDetail'", TextView.class);
        zpDetailView = view;
        // Both texts use the same listener class and differ only by the index passed in: 0 here
        // and 1 for the rule text.
        view.setOnClickListener(new SkinClickListener(target, 0));
        view = ViewFinder.findRequiredView(R.id.zp_rule, source, "field 'zpRule' and method 'onClick'");
        target.zpRule = ViewFinder.castView(view, R.id.zp_rule, "field 'zpRule'", TextView.class);
        zpRuleView = view;
        view.setOnClickListener(new SkinClickListener(target, 1));
        target.layout = ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.layout, source, "field 'layout'"), xazqcu.vlehgz.ioxfay.R.id.layout, "field 'layout'", RelativeLayout.class);
        target.iv_start = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_start, source, "field 'iv_start'"), R.id.iv_start, "field 'iv_start'", ImageView.class);
        target.tv_last_times = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_last_times, source, "field 'tv_last_times'"), R.id.tv_last_times, "field 'tv_last_times'", TextView.class);
    }

    @Override
    public final void unbind() {
        SkinFragment target = this.target;
        // A second unbind throws instead of working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheelSurfView = null;
        target.zpDetail = null;
        target.zpRule = null;
        target.layout = null;
        target.iv_start = null;
        target.tv_last_times = null;

        // Removing the listeners drops their reference to the fragment, which the views would
        // otherwise keep reachable.
        zpDetailView.setOnClickListener(null);
        zpDetailView = null;
        zpRuleView.setOnClickListener(null);
        zpRuleView = null;
    }
}
