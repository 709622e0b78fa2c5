/*
 * Animator update listener for a PinEntryEditText's last-character paint. Option 0 animates the
 * text size from Float values. Any other option animates alpha from Integer values.
 */
package app.pin.ui;

import android.animation.ValueAnimator;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public final class PinTextSizeAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final int opt;
    public final PinEntryEditText text;


    public PinTextSizeAnimator(PinEntryEditText pEt, int opt1) {
        this.opt = opt1;
        this.text = pEt;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int opt = this.opt;
        PinEntryEditText text2 = this.text;
        switch (opt) {
            case 0:
                PinFields.lastCharPaint(text2).setTextSize((Float) valueAnimator.getAnimatedValue());
                // The view is invalidated only after a size change. The alpha branch does not call
                // invalidate, so its redraw depends on something else.
                text2.invalidate();
                break;
            default:
                // Needs an animator producing Integer values, or the cast throws
                // ClassCastException.
                PinFields.lastCharPaint(text2).setAlpha((Integer) valueAnimator.getAnimatedValue());
                break;
        }
    }
}
