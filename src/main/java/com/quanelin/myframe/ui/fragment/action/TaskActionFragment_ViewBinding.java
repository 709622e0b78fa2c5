/*
 * Binds three views of a TaskActionFragment's layout into its fields when constructed, and
 * releases them in unbind. The constructor must run after the layout is inflated, because each
 * field is looked up by id under source.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class TaskActionFragment_ViewBinding implements Unbinder {
    public TaskActionFragment target;

    public TaskActionFragment_ViewBinding(TaskActionFragment target, View source) {
        this.target = target;

        // Each field is found by id under source, then cast through castView to the class of the
        // field it fills.
        target.rgMain = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rg_main, source, "field 'rgMain'"), R.id.rg_main, "field 'rgMain'", RadioGroup.class);
        target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.frameLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.frameLayout, source, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        TaskActionFragment target = this.target;
        // target doubles as the bound flag: it is cleared before the view fields, so a second
        // unbind call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rgMain = null;
        target.smartRefresh = null;
        target.frameLayout = null;
    }
}
