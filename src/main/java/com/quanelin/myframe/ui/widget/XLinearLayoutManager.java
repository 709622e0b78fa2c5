/*
 * A LinearLayoutManager whose onLayoutChildren catches IndexOutOfBoundsException from the base
 * layout pass and logs it. The constructors only choose orientation and reverse layout; the
 * no-argument form is vertical and not reversed.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager for lists whose data is replaced while a layout is pending: the
 * inconsistency RecyclerView then reports is logged instead of crashing the screen. Vertical by
 * default.
 */
public class XLinearLayoutManager extends LinearLayoutManager {

    public XLinearLayoutManager() {
        // Delegates with reverse layout off.
        this(RecyclerView.VERTICAL);
    }

    public XLinearLayoutManager(int orientation) {
        // LinearLayoutManager does not use the context.
        super(null, orientation, false);
    }

    public XLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is caught; when it occurs the rest of that pass is
            // abandoned, and any other exception still propagates.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("XLinearLayoutManager", "inconsistent adapter data", e);
        }
    }
}
