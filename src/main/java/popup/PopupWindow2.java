/*
 * Holds a popup's settings in public fields and wraps the PopupWindow in popupWindow. Every show
 * variant ends in showAtLocation at offset 0,0, and show and dismiss do nothing while popupWindow
 * is null. As a dismiss listener, onDismiss brings the dimmed window back to full opacity.
 */
package popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup built by the popup builder (app.audio.ui.AudioSinkDelegate): its content view (or
 * layout), size, whether outside touches pass, and an optional dim of the activity behind it,
 * which is lifted again when the popup is dismissed.
 */
public final class PopupWindow2 implements PopupWindow.OnDismissListener {
    public final Context context;
    public View contentView;
    /**
     * -1 marks that no layout id was set.
     */
    public int layoutId = -1;
    public int width;
    public int height;
    public boolean dimEnabled;
    public float dimAmount;
    /**
     * Defaults to true, so outside touches are allowed unless turned off.
     */
    public boolean outsideTouchable = true;
    /** The dimmed activity window, when dimming is on. */
    public Window window;
    public PopupWindow popupWindow;

    public PopupWindow2(Context context) {
        this.context = context;
    }

    /** Shows the popup in the window of parent, placed by gravity (e.g. Gravity.CENTER). */
    public PopupWindow2 showAtLocation(View parent, int gravity) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(parent, gravity, 0, 0);
        }
        return this;
    }

    /**
     * show, showAt and showAtGravity are all aliases of showAtLocation, and each returns this for
     * chaining.
     */
    public PopupWindow2 show(View parent, int gravity) {
        return showAtLocation(parent, gravity);
    }

    public PopupWindow2 showAt(View parent, int gravity) {
        return showAtLocation(parent, gravity);
    }

    public PopupWindow2 showAtGravity(View parent, int gravity) {
        return showAtLocation(parent, gravity);
    }

    /** Shows the popup centred in the window of its content's activity. */
    public PopupWindow2 show() {
        // Only an Activity context has a decor view to center on, so no content view, or one from
        // another context, leaves the popup hidden.
        if (contentView != null && contentView.getContext() instanceof Activity) {
            showAtLocation(((Activity) contentView.getContext()).getWindow().getDecorView(), Gravity.CENTER);
        }
        return this;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        // Returns false both before a PopupWindow exists and after it has been dismissed.
        return popupWindow != null && popupWindow.isShowing();
    }

    @Override
    public void onDismiss() {
        if (window != null) {
            // Alpha 1.0 and a cleared FLAG_DIM_BEHIND undo the dim, and setAttributes must write
            // the attributes back for the change to apply.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.alpha = 1.0f;
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(attributes);
        }
    }
}
