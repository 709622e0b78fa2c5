/*
 * One-shot layout listener that sizes the wheel's start button from a width captured when the
 * listener was made.
 */
package wheelsurf;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView;

/**
 * Once the wheel is laid out, sizes its start button to a quarter of the wheel's width.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WheelSurfView surfView;
    public final int width;

    public GlobalLayoutListener(WheelSurfView surfView, int width) {
        this.surfView = surfView;
        this.width = width;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so later layout passes, including the one setLayoutParams causes, do not
        // resize the button again.
        surfView.startButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams params = surfView.startButton.getLayoutParams();
        // Integer division: widths of 1000 and 1001 both give 250.
        int size = width / 4;
        params.width = size;
        params.height = size;
        surfView.startButton.setLayoutParams(params);
    }
}
