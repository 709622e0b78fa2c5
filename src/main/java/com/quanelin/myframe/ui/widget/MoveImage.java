/*
 * An image view that moves itself by translation while a finger drags it, clamped inside its
 * parent, and treats a press without a drag as a click. The down event stores the raw screen
 * position and the current translation. Each move adds the finger's travel to that starting
 * translation, so the view follows the finger whatever its earlier offset. dragged decides on
 * release whether performClick runs.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating button of the web pages (the exit button). It can be dragged anywhere inside its
 * parent; a touch that does not move past the touch slop is a click.
 */
public class MoveImage extends AppCompatImageView {
    public float downX;
    public float downY;
    public float startX;
    public float startY;
    public boolean dragged;

    public MoveImage(Context context) {
        this(context, null);
    }

    public MoveImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = false;
                // Raw screen coordinates are used because the view moves under the finger, and
                // view-local coordinates would shift with it.
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getTranslationX();
                startY = getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // The slop applies only before the first drag step; after that even tiny moves are
                // applied.
                if (!dragged && Math.abs(dx) < slop && Math.abs(dy) < slop) {
                    return true;
                }
                dragged = true;
                View parent = (View) getParent();
                float x = startX + dx;
                float y = startY + dy;
                if (parent != null) {
                    // The bounds keep the view inside the parent: with left 100, right 200 and a
                    // parent 1080 wide, x stays in -100..880.
                    x = Math.max(-getLeft(), Math.min(parent.getWidth() - getRight(), x));
                    y = Math.max(-getTop(), Math.min(parent.getHeight() - getBottom(), y));
                }
                setTranslationX(x);
                setTranslationY(y);
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    performClick();
                }
                return true;
            default:
                // Cancel and other actions fall through to default handling; the next down resets
                // dragged.
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
