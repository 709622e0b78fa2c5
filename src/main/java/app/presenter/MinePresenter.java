/*
 * Holds one View plus a static main-looper Handler that all instances share, created once when the
 * class is first loaded.
 */
package app.presenter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A view that an AnimatorUpdater (mode 1) slides vertically; handler is the main-thread handler
 * such animations run on.
 */
public final class MinePresenter {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public final View view;

    public MinePresenter(View view) {
        this.view = view;
    }
}
