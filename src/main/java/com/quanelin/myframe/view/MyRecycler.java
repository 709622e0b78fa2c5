/*
 * A RecyclerView whose public scrollEnabled flag, when false, makes it claim no touch streams and
 * report a zero vertical scroll range.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecycler extends RecyclerView {

    public boolean scrollEnabled = true;

    public MyRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final int computeVerticalScrollRange() {
        return scrollEnabled ? super.computeVerticalScrollRange() : 0;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        // While scrolling is disabled, false is returned without asking super, so touches pass on
        // to the children.
        return scrollEnabled && super.onInterceptTouchEvent(e);
    }

}
