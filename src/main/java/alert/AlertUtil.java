/*
 * Shows a message as a short toast.
 */
package alert;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toast for server messages and status notes of the room screen.
 */
public final class AlertUtil {
    private AlertUtil() {
    }

    public static void show(String message) {
        // Null or empty messages show nothing, so callers can pass a reply's msg unchecked.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ToastUtils.showShort(message);
    }
}
