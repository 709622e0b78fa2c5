/*
 * Lays out a vertical list that scrolls exactly as LinearLayoutManager does. It hands scroll-state
 * changes to the base class only when the list comes to rest. When attached to a window, it
 * registers itself on the RecyclerView for child attach and detach callbacks, and both callbacks
 * do nothing.
 */
package com.quanelin.myframe.ui.activity.room.manage;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


public class CustomLayoutManager extends LinearLayoutManager implements  RecyclerView.OnChildAttachStateChangeListener {

    public CustomLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public final void onScrollStateChanged(int state) {
        // Dragging and settling states are dropped, so the base class only ever sees idle.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            super.onScrollStateChanged(state);
        }
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        view.addOnChildAttachStateChangeListener(this);
        super.onAttachedToWindow(view);
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {

    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {

    }

}
