/*
 * Binds IssueRecordActivity's four view fields from a source view by id, and clears them on
 * unbind. Each lookup passes through ViewFinder with the field's name, so a missing view reports
 * which field failed. mainDim is a plain View and needs no cast. unbind works once and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import xazqcu.vlehgz.ioxfay.R;

public class IssueRecordActivity_ViewBinding implements Unbinder {
    public IssueRecordActivity target;

    public IssueRecordActivity_ViewBinding(IssueRecordActivity target, View source) {
        this.target = target;

        target.recyclerView = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.header = (LiuhecaiHeader) ViewFinder.castView(ViewFinder.findRequiredView(R.id.header, source, "field 'header'"), R.id.header, "field 'header'", LiuhecaiHeader.class);
        target.smartRefreshLayout = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smartRefresh, source, "field 'smartRefreshLayout'"), R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mainDim = ViewFinder.findRequiredView(R.id.mainDim, source, "field 'mainDim'");
    }

    @Override
    public final void unbind() {
        IssueRecordActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is nulled before the fields, so a second unbind hits the null check above instead
        // of clearing fields twice.
        target = null;
        activity.recyclerView = null;
        activity.header = null;
        activity.smartRefreshLayout = null;
        activity.mainDim = null;
    }
}
