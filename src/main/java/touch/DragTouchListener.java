/*
 * Touch listener that moves the view by translation. On down it records the raw finger position
 * and the current translation in the MovingImage. On move it applies the finger's offset from that
 * origin, clamped to the parent's bounds. On up it performs a click only if no drag happened. The
 * MovingImage fields are shared state written on every gesture, and speedX and speedY receive the
 * total offset from the down point, not a rate.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.quanelin.myframe.utils.MovingImage;

/**
 * Lets the floating promotion image of the hot tab be dragged with a finger inside its parent. A
 * touch that moves less than the touch slop is a tap and performs the image's click.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final int kind;
    public final ViewGroup parent;
    public final MovingImage image;
    public boolean dragged;

    public DragTouchListener(int kind, ViewGroup parent, MovingImage image) {
        this.kind = kind;
        this.parent = parent;
        this.image = image;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reset on each gesture, so that an earlier drag does not suppress the next tap's
                // click.
                dragged = false;
                image.originX = (int) event.getRawX();
                image.originY = (int) event.getRawY();
                // The starting translation is saved so the drag continues from where the view
                // already sits instead of jumping back.
                image.offsetX = (int) view.getTranslationX();
                image.offsetY = (int) view.getTranslationY();
                // Down must be consumed, or the following move and up events are not delivered to
                // this listener.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - image.originX;
                float dy = event.getRawY() - image.originY;
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                // The touch stays a tap until the slop is crossed. Once dragged is true, small
                // moves are applied as well, so the view can follow the finger back near the
                // origin.
                if (!dragged && Math.abs(dx) < slop && Math.abs(dy) < slop) {
                    return true;
                }
                dragged = true;
                image.speedX = dx;
                image.speedY = dy;
                // Keep the whole image inside the parent.
                float minX = -view.getLeft();
                float maxX = parent.getWidth() - view.getRight();
                float minY = -view.getTop();
                float maxY = parent.getHeight() - view.getBottom();
                // The bounds come from the layout position. Example: with left 100, right 200 and
                // a parent width of 500, the X translation is clamped to -100..300.
                view.setTranslationX(Math.max(minX, Math.min(maxX, image.offsetX + dx)));
                view.setTranslationY(Math.max(minY, Math.min(maxY, image.offsetY + dy)));
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    view.performClick();
                }
                return true;
            default:
                // Cancel and other actions are not consumed, and after a cancel dragged keeps its
                // value until the next down.
                return false;
        }
    }
}
