/*
 * Binds the task list's recycler and the layout its popup is shown on into a TaskDiscountFragment,
 * and clears both in unbind; it must be built after the fragment's layout is inflated.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quanelin.myframe.view.FixedRecyclerView;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class TaskDiscountFragment_ViewBinding implements Unbinder {
    public TaskDiscountFragment target;

    public TaskDiscountFragment_ViewBinding(TaskDiscountFragment target, View source) {
        this.target = target;

        target.recyclerTaskDiscount = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_task_discount, source, "field 'recyclerTaskDiscount'"), R.id.recycler_task_discount, "field 'recyclerTaskDiscount'", FixedRecyclerView.class);
        target.layout = ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.layout, source, "field 'layout'"), xazqcu.vlehgz.ioxfay.R.id.layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TaskDiscountFragment target = this.target;
        // A null target means unbind already ran, so a second call throws; nulling the fields
        // afterwards leaves the fragment with no references to the bound views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerTaskDiscount = null;
        target.layout = null;
    }
}
