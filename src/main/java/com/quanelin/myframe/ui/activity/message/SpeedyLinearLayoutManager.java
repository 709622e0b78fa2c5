/*
 * A vertical LinearLayoutManager whose smoothScrollToPosition uses a LinearSmoothScroller with its
 * own speed, so one static field sets the time per inch for every instance.
 */
package com.quanelin.myframe.ui.activity.message;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list whose smooth scrolls take MILLISECONDS_PER_INCH ms per inch (shared by all
 * instances; the chat list lowers it when far behind, to catch up faster).
 */
public class SpeedyLinearLayoutManager extends LinearLayoutManager {
    /**
     * Static and mutable: a change affects every list using this manager, from its next smooth
     * scroll on.
     */
    public static float MILLISECONDS_PER_INCH = 350f;

    public SpeedyLinearLayoutManager() {
        super(null, RecyclerView.VERTICAL, false);
    }

    public SpeedyLinearLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Time per pixel in ms. For example, 350 / 440 dpi is about 0.8 ms per pixel, so a
                // 1000-pixel scroll takes about 800 ms; a lower field value means faster scrolls.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
