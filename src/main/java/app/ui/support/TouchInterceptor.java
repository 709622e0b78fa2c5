/*
 * Dismisses the PopupWindow2's popupWindow on an outside touch and consumes that touch. All other
 * touches return false, so v handles them.
 */
package app.ui.support;

import android.view.MotionEvent;
import android.view.View;

import popup.PopupWindow2;

/**
 * Touch filter of a modal popup (kind 2): a touch outside its content closes it; other touches
 * pass on.
 */
public final class TouchInterceptor implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchInterceptor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PopupWindow2 popup = (PopupWindow2) target;
        int x = (int) event.getX();
        int y = (int) event.getY();
        // A DOWN counts as outside when it falls off the popup's width x height box in v's
        // coordinates. With width 300, x = 320 is outside and x = 299 is inside, since the test is
        // x >= width.
        boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE
                || (event.getAction() == MotionEvent.ACTION_DOWN
                && (x < 0 || x >= popup.width || y < 0 || y >= popup.height));
        if (outside) {
            popup.popupWindow.dismiss();
            return true;
        }
        // Returning false lets the touch continue to v's own handling.
        return false;
    }
}
