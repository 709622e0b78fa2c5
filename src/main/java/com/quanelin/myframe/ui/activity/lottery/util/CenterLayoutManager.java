/*
 * A horizontal LinearLayoutManager whose smooth scrolling uses a SnappingLayoutManager scroller,
 * aimed at the requested adapter position.
 */
package com.quanelin.myframe.ui.activity.lottery.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lottery.ui.SnappingLayoutManager;

public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager() {
        // Passes a null context, so the no-argument form always lays out horizontally and not
        // reversed.
        super(null, HORIZONTAL, false);

    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built on each call, using the RecyclerView's context.
        RecyclerView.SmoothScroller smoothScroller = new SnappingLayoutManager(recyclerView.getContext(), HORIZONTAL);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
