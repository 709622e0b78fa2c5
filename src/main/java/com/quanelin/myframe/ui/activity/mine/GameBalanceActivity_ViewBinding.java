/*
 * Binds GameBalanceActivity's title, list and refresh views from the inflated layout and attaches
 * a click listener to the back button. unbind reverses both.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class GameBalanceActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind, which makes any second unbind throw.
     */
    public GameBalanceActivity target;

    /**
     * Kept only so unbind can detach the listener, which holds both this binding and the activity.
     */
    public View backView;

    public GameBalanceActivity_ViewBinding(GameBalanceActivity target, View source) {
        this.target = target;

        View view;
        target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.recycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);

        target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        view = ViewFinder.findRequiredView(R.id.back, source, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new ActivityClickListener(this, target, 11));
    }

    @Override
    public final void unbind() {
        GameBalanceActivity target = this.target;
        // The guard trips on a repeated unbind because target was already cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headTitle = null;
        target.recycler = null;

        target.smartRefresh = null;

        // The listener is removed so the back view no longer keeps references to the activity and
        // this binding.
        backView.setOnClickListener(null);
        backView = null;
    }
}
