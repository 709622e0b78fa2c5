/*
 * Forwards a tap on the start button to the WheelSurfView's rotateListener as onRotateStart.
 */
package app.ui.support;

import android.view.View;

import com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView;

/**
 * Start button of a wheel: a tap tells the wheel's rotate listener that a spin was asked for (the
 * listener requests the draw and then calls startRotate).
 */
public final class StartClickListener implements View.OnClickListener {
    public final int kind;
    public final WheelSurfView surfView;

    public StartClickListener(int kind, WheelSurfView surfView) {
        this.kind = kind;
        this.surfView = surfView;
    }

    @Override
    public void onClick(View v) {
        // With no rotateListener set, the tap does nothing.
        if (surfView.rotateListener != null) {
            surfView.rotateListener.onRotateStart();
        }
    }
}
