/*
 * Static one-line forwards to android.util.Log: log at debug, w and warn both at warn, and error
 * at error, with or without a throwable.
 */
package logging;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log used by the player, codec and list code.
 */
public final class Log2 {
    private Log2() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    /**
     * The message comes first here; the tag second.
     */
    public static void write(String message, String tag) {
        // Logged at info level, the only method here that uses it.
        Log.i(tag, message);
    }
}
