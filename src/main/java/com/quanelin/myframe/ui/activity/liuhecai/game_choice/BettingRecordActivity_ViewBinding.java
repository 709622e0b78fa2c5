/*
 * Connects BettingRecordActivity's three view fields to the views of a layout. The constructor
 * looks each view up by id in source, and unbind sets the fields back to null. unbind works once;
 * a second call finds target null and throws.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import xazqcu.vlehgz.ioxfay.R;

public class BettingRecordActivity_ViewBinding implements Unbinder {
    public BettingRecordActivity target;

    public BettingRecordActivity_ViewBinding(BettingRecordActivity target, View source) {
        this.target = target;

        // The field description is passed along so that a failed lookup or cast can name the field
        // that could not be bound.
        target.recyclerView = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.header = (LiuhecaiHeader) ViewFinder.castView(ViewFinder.findRequiredView(R.id.header, source, "field 'header'"), R.id.header, "field 'header'", LiuhecaiHeader.class);
        target.smartRefreshLayout = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smartRefresh, source, "field 'smartRefreshLayout'"), R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        BettingRecordActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before the fields, so a repeated unbind is stopped by the null check
        // above.
        target = null;
        activity.recyclerView = null;
        activity.header = null;
        activity.smartRefreshLayout = null;
    }
}
