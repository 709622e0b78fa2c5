/*
 * A RecyclerView that applies the configuration through CacheManager when built and adjusts the
 * upward scroll check, so a first child that sits partly above the top still counts as scrollable.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.CacheManager;

public class FixedRecyclerView extends RecyclerView {


    public FixedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CacheManager.applyConfig(this.getContext(), this.getResources().getConfiguration());
    }

    @Override
    public final boolean canScrollVertically(int direction) {
        if (direction < 1) {
            boolean original = super.canScrollVertically(direction);
            // For example, if super returns false but the first child's top is -12, true is
            // returned; if there is no child or its top is 0 or more, super's false stands.
            return (original || this.getChildAt(0) == null || this.getChildAt(0).getTop() >= 0) ? original : true;
        } else {
            return super.canScrollVertically(direction);
        }
    }
}
