/*
 * A smaller facade over its own AudioSinkDelegate. setView passes the content view to the
 * delegate's setAnchorView, dimming calls pass straight through, and create returns the delegate's
 * built popup.
 */
package popup;

import android.content.Context;
import android.view.View;

import app.audio.ui.AudioSinkDelegate;

/**
 * Builds a popup around a content view, optionally dimming the activity behind it. Hands each
 * step to the popup builder of AudioSinkDelegate.
 */
public final class PopupWindowBuilder {
    public final AudioSinkDelegate builder;

    public PopupWindowBuilder(Context context) {
        this.builder = new AudioSinkDelegate(context);
    }

    public void setView(View view) {
        builder.setAnchorView(view);
    }

    public void enableDimming() {
        builder.enableDimming();
    }

    public void setDimAmount(float amount) {
        builder.setDimAmount(amount);
    }

    public PopupWindow2 create() {
        return builder.buildPopup();
    }
}
