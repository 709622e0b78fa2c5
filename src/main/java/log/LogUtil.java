/*
 * Static Log helpers: e logs one error line, while logChunked splits debug output into
 * 3000-character pieces.
 */
package log;

import android.util.Log;

public final class LogUtil {
    private static final int CHUNK = 3000;

    private LogUtil() {
    }

    public static void e(String tag, String msg) {
        // String.valueOf turns a null msg into "null".
        Log.e(tag, String.valueOf(msg));
    }

    /** Logs a long message in pieces, since logcat cuts a line at about 4 KB. */
    public static void logChunked(String tag, String msg) {
        String text = String.valueOf(msg);
        // For example, 7000 characters log as 0-3000, 3000-6000 and 6000-7000; empty text skips
        // the loop, so one empty line is written below.
        for (int i = 0; i < text.length(); i += CHUNK) {
            Log.d(tag, text.substring(i, Math.min(text.length(), i + CHUNK)));
        }
        if (text.isEmpty()) {
            Log.d(tag, text);
        }
    }
}
