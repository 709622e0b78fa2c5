/*
 * Receives a loaded svga image, wraps it in a DrawableWrapper and plays it on one of two views of
 * the activity behind a LotteryPhaseTimer.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.os.CountDownTimer;

import app.svga.DrawableWrapper;
import svga.ImageCallback;
import app.svga.ImageResource;

public final class ImageDrawableCallback implements ImageCallback {
    public final int mode;
    /**
     * This must be a LotteryPhaseTimer, because onImageLoaded casts it in every mode.
     */
    public final CountDownTimer timer;

    @Override
    public void onReset() {
    }

    public ImageDrawableCallback(CountDownTimer timer, int mode) {
        this.mode = mode;
        this.timer = timer;
    }

    @Override
    public void onImageLoaded(ImageResource imageResource) {
        // Mode 0 targets timeUnknownLayout. Any other mode targets timer15sec and also requires
        // svgaEnabled, otherwise the loaded image is dropped.
        switch (this.mode) {
            case 0: // LotteryPhaseTimer - timeUnknownLayout
                DrawableWrapper drawable = new DrawableWrapper(imageResource);
                LotteryPhaseTimer phaseTimer = (LotteryPhaseTimer) this.timer;
                // When the view is null, both setting the drawable and starting the animation are
                // skipped.
                if (phaseTimer.activity.timeUnknownLayout != null) {
                    phaseTimer.activity.timeUnknownLayout.setImageDrawable(drawable);
                }
                if (phaseTimer.activity.timeUnknownLayout != null) {
                    phaseTimer.activity.timeUnknownLayout.startAnimation();
                }
                break;
            default: // LotteryPhaseTimer - timer15sec
                DrawableWrapper drawable2 = new DrawableWrapper(imageResource);
                LotteryPhaseTimer phaseTimer2 = (LotteryPhaseTimer) this.timer;
                if (phaseTimer2.activity.timer15sec != null && phaseTimer2.activity.svgaEnabled) {
                    phaseTimer2.activity.timer15sec.setImageDrawable(drawable2);
                    phaseTimer2.activity.timer15sec.startAnimation();
                }
                break;
        }
    }
}
