/*
 * Looks up the draw-list RecyclerView and the refresh layout in the source view and stores them in
 * RunLotteryFragment's fields. unbind clears both fields and the stored target.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class RunLotteryFragment_ViewBinding implements Unbinder {
    public RunLotteryFragment target;

    public RunLotteryFragment_ViewBinding(RunLotteryFragment target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(R.id.recycler_lottery_open, source, "field 'recyclerLotteryOpen'");
        target.recyclerLotteryOpen = ViewFinder.castView(view, R.id.recycler_lottery_open, "field 'recyclerLotteryOpen'", RecyclerView.class);

        view = ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smart_refresh'");
        target.smart_refresh = ViewFinder.castView(view, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    }

    /**
     * A second call throws IllegalStateException, since the first sets target to null. This
     * binding attaches no click listeners, so there is nothing else to detach.
     */
    @Override
    public void unbind() {
        RunLotteryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerLotteryOpen = null;
        target.smart_refresh = null;
    }
}
