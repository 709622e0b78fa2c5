/*
 * Holds a static HashMap named store and static mainHandler. mainHandler is bound to the main
 * Looper, so anything posted to it runs on the UI thread, whichever thread posts it.
 */
package app.ui.common;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The holder of the main thread handler.
 */
public abstract class MainHandlerHolder {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final HashMap store = new HashMap();

    static {
        new ConcurrentHashMap<>();
        Runtime.getRuntime().availableProcessors();
        new Timer();
    }
}
