/*
 * Shows one Toast at a time. Every public show method funnels into post, which builds the toast on
 * the main thread, cancels the one held in current and keeps the new one.
 */
package app.ui.common;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short messages to the user. One toast at a time: a new one replaces the one showing. Callable
 * from any thread (shown on the main thread). gravity/xOffset/yOffset at -1 keep the system
 * placement; the config taking show(text, duration, config) places by them.
 */
public final class ToastUtil {
    public static final int DURATION_SHORT = Toast.LENGTH_SHORT;
    public static final int DURATION_LONG = Toast.LENGTH_LONG;

    public static int gravity = -1;
    public static int xOffset = -1;
    public static int yOffset = -1;

    private static final ToastUtil CONFIG = new ToastUtil();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static BaseToast current;

    public ToastUtil() {
    }

    public static void show(CharSequence text) {
        post(text, DURATION_SHORT, -1, 0, 0);
    }

    public static void showToast(CharSequence text) {
        post(text, DURATION_SHORT, -1, 0, 0);
    }

    public static void show(CharSequence text, int duration, int sameDuration) {
        post(text, duration, -1, 0, 0);
    }

    /** Shows text placed by the config's gravity and offsets (-1 gravity: system placement). */
    public static void show(CharSequence text, int duration, ToastUtil config) {
        // gravity and the offsets are static, so any config instance gives the same placement.
        // Offsets left at -1 are clamped to 0.
        post(text, duration, config.gravity, Math.max(config.xOffset, 0), Math.max(config.yOffset, 0));
    }

    public static void showWithGravity(CharSequence text, int duration, int toastGravity) {
        post(text, duration, toastGravity, 0, 0);
    }

    private static void post(final CharSequence text, final int duration, final int toastGravity,
            final int x, final int y) {
        // Null or empty text returns early and leaves any toast already showing.
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                // Cancelled before current is replaced, so an older toast does not stay up under
                // the new one.
                if (current != null) {
                    current.cancel();
                }
                BaseToast toast = new CompatToast(CONFIG);
                toast.toast = Toast.makeText(Utils.getApp(), text, duration);
                // A gravity of -1 keeps the system placement, and x and y are then ignored.
                if (toastGravity != -1) {
                    toast.toast.setGravity(toastGravity, x, y);
                }
                toast.show(duration);
                current = toast;
            }
        };
        // current is read and written only inside show, which always runs on the main thread, so
        // only one thread touches it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            // Posted toasts run on the main looper in the order they were posted.
            MAIN.post(show);
        }
    }
}
