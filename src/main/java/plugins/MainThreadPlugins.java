/*
 * Holds a static MainThreadCheck that can be replaced. The default returns true only on the main
 * looper's thread, so a thread without a looper counts as off the main thread.
 */
package plugins;

import android.os.Looper;

import check.MainThreadCheck;

/**
 * The main-thread check used when a lifecycle is bound; by default it compares the calling
 * thread's looper with the main looper.
 */
public final class MainThreadPlugins {

    public static MainThreadCheck mainThreadCheck = new MainThreadCheck() {
        @Override
        public boolean getAsBoolean() {
            return Looper.myLooper() == Looper.getMainLooper();
        }
    };

    private MainThreadPlugins() {
    }
}
