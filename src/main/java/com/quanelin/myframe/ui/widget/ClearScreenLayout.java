/*
 * A FrameLayout that watches for a long, mostly horizontal drag and answers it by sliding its
 * children sideways. onInterceptTouchEvent records the down point and takes the gesture away from
 * the children once the drag passes the thresholds. onTouchEvent then measures the total travel on
 * release and calls setCleared, which animates each child's translationX. downX is shared by both
 * touch paths: when a child got the down event, the point recorded during interception is the one
 * the release is measured from.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;

import widget.SlideDirection;

/**
 * Room overlay that a horizontal swipe clears: a swipe in the slide direction moves every child
 * except those in ignoreViews off the screen, a swipe back brings them back.
 */
public class ClearScreenLayout extends FrameLayout {
    /**
     * Membership is checked with contains, so listed children keep their current translation
     * whenever setCleared runs.
     */
    public final ArrayList ignoreViews = new ArrayList();
    private SlideDirection slideDirection = SlideDirection.RIGHT;
    private final int touchSlop;
    private float downX;
    private float downY;

    public ClearScreenLayout(Context context) {
        this(context, null);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSlideDirection(SlideDirection direction) {
        slideDirection = direction;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // A drag is taken when it is longer than three touch slops and over twice as wide
                // as tall: with a slop of 8 px, dx 30 and dy 10 is taken (30 > 24 and 30 > 20),
                // but dx 30 and dy 20 is not (30 < 40).
                if (Math.abs(dx) > touchSlop * 3 && Math.abs(dx) > Math.abs(ev.getY() - downY) * 2) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            // Claiming the down keeps the rest of the gesture coming here when no child takes it.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            // With RIGHT, a release to the right clears and one to the left restores; LEFT
            // reverses this.
            boolean towardClear = slideDirection == SlideDirection.RIGHT ? dx > 0 : dx < 0;
            // Releases shorter than three slops change nothing.
            if (Math.abs(dx) > touchSlop * 3) {
                setCleared(towardClear);
            }
            return true;
        }
        return true;
    }

    public void setCleared(boolean clear) {
        // A width of 1080 gives 1080 for RIGHT, -1080 for LEFT, and 0 to bring the children back.
        float offset = clear ? (slideDirection == SlideDirection.RIGHT ? getWidth() : -getWidth()) : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!ignoreViews.contains(child)) {
                child.animate().translationX(offset).setDuration(300L).start();
            }
        }
    }
}
