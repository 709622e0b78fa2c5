/*
 * Creates one AudioSinkDelegate per instance and forwards each setter to it unchanged. buildPopup
 * returns whatever PopupWindow2 that delegate produces.
 */
package popup;

import android.content.Context;
import android.view.View;

import app.audio.ui.AudioSinkDelegate;

/**
 * Builds a popup around a content view: size, outside touches, dimming of the activity behind it.
 * Hands each step to the popup builder of AudioSinkDelegate.
 */
public final class PopupBuilder {
    public final AudioSinkDelegate builder;

    public PopupBuilder(Context context) {
        this.builder = new AudioSinkDelegate(context);
    }

    /**
     * The view given here reaches the delegate as its anchor view. PopupWindowBuilder.setView
     * sends its view through the same call.
     */
    public void setAnchorView(View view) {
        builder.setAnchorView(view);
    }

    public void setTouchModal(boolean touchModal) {
        builder.setTouchModal(touchModal);
    }

    public void enableDimming() {
        builder.enableDimming();
    }

    public void setDimAmount(float amount) {
        builder.setDimAmount(amount);
    }

    public void setSize(int width, int height) {
        builder.setSize(width, height);
    }

    public PopupWindow2 buildPopup() {
        return builder.buildPopup();
    }
}
