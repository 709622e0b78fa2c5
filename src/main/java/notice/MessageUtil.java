/*
 * Passes the text straight to ToastUtil.show, adding nothing of its own.
 */
package notice;

import app.ui.common.ToastUtil;

/**
 * Short messages to the user, shown as a toast.
 */
public final class MessageUtil {

    private MessageUtil() {
    }

    public static void show(String message) {
        ToastUtil.show(message);
    }
}
