/*
 * Binds four views of a TrendChartActivity by id and makes a click on the dim overlay call the
 * activity. unbind nulls all four fields and then removes the overlay's click listener. The
 * overlay view is also stored in mainDimView, so unbind can still reach it after the activity's
 * fields are cleared.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ViewFinder;
import listener.ActivityClickListener;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import xazqcu.vlehgz.ioxfay.R;

public class TrendChartActivity_ViewBinding implements Unbinder {
    public TrendChartActivity target;

    /**
     * Needed because target.mainDim is nulled before the click listener is removed in unbind.
     */
    public View mainDimView;

    public TrendChartActivity_ViewBinding(TrendChartActivity target, View source) {
        this.target = target;

        // mainDim is declared as a plain View, so it needs no cast, and it is the only view bound
        // here that gets a click listener.
        View view = ViewFinder.findRequiredView(R.id.mainDim, source, "field 'mainDim' and method 'OnClick'");
        target.mainDim = view;
        mainDimView = view;

        view.setOnClickListener(new ActivityClickListener(this, target, 3));

        target.toolBarBg = ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolBarBg, source, "field 'toolBarBg'"), R.id.toolBarBg, "field 'toolBarBg'", LiuhecaiHeader.class);
        target.chooseActionRecycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.chooseActionRecycler, source, "field 'chooseActionRecycler'"), R.id.chooseActionRecycler, "field 'chooseActionRecycler'", RecyclerView.class);
        target.frameLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.frameLayout, source, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }


    @Override
    public final void unbind() {
        TrendChartActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a second unbind throws instead of clearing the fields twice.
        this.target = null;

        target.mainDim = null;
        target.toolBarBg = null;
        target.chooseActionRecycler = null;
        target.frameLayout = null;

        // Removing the listener drops the ActivityClickListener, which was given this binding and
        // the activity.
        mainDimView.setOnClickListener(null);
        mainDimView = null;
    }
}
