/*
 * A Toast wrapper that acts on API 25 (Android 7.1) only. There it reaches the toast's private mTN
 * field and that object's mHandler by reflection, then swaps the handler for a SafeHandler in mode
 * 0. That SafeHandler prints, rather than rethrows, exceptions raised while the toast's messages
 * are dispatched. If any reflective step fails, the toast keeps its own handler.
 */
package app.ui.common;

import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public final class CompatToast extends BaseToast {

    /**
     * Initializes a new instance of the {@link CompatToast}.
     *
     * @param config the config of the {@link Toast}
     */
    public CompatToast(final ToastUtil config) {
        super(config);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            // Adapt the Toast internal implementation.
            try {
                final Field tnField = Toast.class.getDeclaredField("mTN");
                tnField.setAccessible(true);
                final Object tn = tnField.get(toast);
                final Field handlerField = tnField.getType().getDeclaredField("mHandler");
                handlerField.setAccessible(true);
                final Handler handler = (Handler)handlerField.get(tn);
                handlerField.set(tn, new SafeHandler(0, handler));
            } catch (final Exception ignored) {
                // Empty
            }
        }
    }

    @Override public final void show(final int duration) {
        // A cancelled wrapper shows nothing.
        if (toast == null) return;
        toast.setDuration(duration);
        toast.show();
    }
}
