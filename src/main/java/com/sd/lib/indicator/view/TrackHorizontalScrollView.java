/*
 * Posts pendingRunnable whenever the view attaches to a window. On detach it cancels any queued
 * run and clears the field, so a later attach posts nothing unless a new runnable has been set.
 */
package com.sd.lib.indicator.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class TrackHorizontalScrollView extends HorizontalScrollView
{
    public Runnable pendingRunnable;

    public TrackHorizontalScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (pendingRunnable != null)
            post(pendingRunnable);
    }

    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (pendingRunnable != null)
        {
            // Removing the callback stops a posted run that has not yet happened from executing
            // after detach.
            removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
    }
}
