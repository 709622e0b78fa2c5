/*
 * Shows one short centred toast at a time. prepare cancels the toast in current and builds a fresh
 * one around a bare TextView, prepareAndShowText fills it and shows it, and showMessage runs both
 * on the main thread. Because current is shared static state, a new message replaces the one on
 * screen instead of queueing behind it.
 */
package app.util;

import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short centred messages (bet placed, input missing, server message) and the rounded shape of the
 * app's plain drawables. current is the message toast last prepared.
 */
public final class DialogUtil {
    /**
     * Bound to the main looper; showMessage calls made on other threads are posted here.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static Toast current;

    private DialogUtil() {
    }

    /** Closes the message showing and readies a new one in current. */
    @SuppressWarnings("deprecation")
    public static void prepare() {
        if (current != null) {
            current.cancel();
        }
        // Both the view and the toast use the application context, so no screen is held.
        TextView text = new TextView(Utils.getApp());
        current = new Toast(Utils.getApp());
        current.setView(text);
        current.setGravity(Gravity.CENTER, 0, 0);
        current.setDuration(Toast.LENGTH_SHORT);
    }

    /** Shows text in the toast prepare() readied. */
    public static void prepareAndShowText(CharSequence text) {
        // The cast below works only on toasts built by prepare, whose view is a TextView.
        if (current == null) {
            prepare();
        }
        ((TextView) current.getView()).setText(text);
        current.show();
    }

    public static void showMessage(final CharSequence text) {
        // Null or empty text shows nothing and leaves the current toast as it is.
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable show = () -> {
            prepare();
            prepareAndShowText(text);
        };
        // On the main thread the toast shows at once; from any other thread it is posted and shows
        // later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    public static void showToast(CharSequence text) {
        showMessage(text);
    }

    /** A rectangle with the given corner radii (px): top-left, top-right, bottom-right, bottom-left. */
    public static RoundRectShape createRoundRect(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        // RoundRectShape takes an x and a y radius for each corner, clockwise from top-left, so
        // each value appears twice: (8, 8, 0, 0) rounds only the top corners.
        float[] radii = {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        // With no inner rectangle, the shape is filled solid.
        return new RoundRectShape(radii, null, null);
    }
}
