/*
 * Animator update listener whose mode selects the target type. Mode 0 writes the animated Float
 * into a PinEntryEditText per-character bottom array at index. Mode 1 moves a MinePresenter's view
 * to the animated Integer and records it in index. Other modes write into a BallPulseIndicator's
 * animatedValues at index. The animator's value type must match the mode, or the cast throws.
 */
package app.pin.ui;

import android.animation.ValueAnimator;
import android.os.Handler;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import app.indicator.BallPulseIndicator;

import app.presenter.MinePresenter;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final Object target;
    public  int index;


    public AnimatorUpdater(int i, int m, Object target) {
        this.mode = m;
        this.target = target;
        this.index = i;
    }

    /**
     * Presenter mode; index starts at 0 and afterwards holds the last translation applied.
     */
    public AnimatorUpdater(MinePresenter presenter) {
        this.mode =1;
        this.target=presenter;
        this.index=0;
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        Object target = this.target;
        switch (i) {
            case 0:
                Float f = (Float) valueAnimator.getAnimatedValue();
                int i2 = this.index;
                PinEntryEditText pinEntryEditText = (PinEntryEditText) target;
                PinFields.charBottom(pinEntryEditText)[i2] = f;
                // Invalidating redraws the pin field with the new character offset.
                pinEntryEditText.invalidate();
                return;
            case 1:
                int i3 = (Integer) valueAnimator.getAnimatedValue();
                Handler handler = MinePresenter.handler;
                MinePresenter presenter = (MinePresenter) target;
                presenter.view.setTranslationY((float) i3);
                // In this mode, index is reused to keep the most recent translation value.
                this.index = i3;
                return;
            default:
                BallPulseIndicator ballPulseIndicator = (BallPulseIndicator) target;
                ballPulseIndicator.animatedValues[index] = (Float) valueAnimator.getAnimatedValue();
                // Invalidating the indicator makes it redraw its balls with the updated value.
                ballPulseIndicator.invalidateSelf();
                return;
        }
    }
}
