/*
 * mainHandler and handler are one instance on the main looper; the worker handler is built on
 * first request and then reused.
 */
package mainthread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Holds the handlers the room views post their timed tasks to: the main-thread handler (under both
 * names the callers use) and one lazily started background worker.
 */
public final class HandlerHolder {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler handler = mainHandler;

    private static Handler workerHandler;

    private HandlerHolder() {
    }

    public static Handler getHandler() {
        return mainHandler;
    }

    /**
     * Synchronized so that two first callers can't start two threads; once started, the thread is
     * never quit here.
     */
    public static synchronized Handler getWorkerHandler() {
        if (workerHandler == null) {
            HandlerThread thread = new HandlerThread("worker");
            thread.start();
            workerHandler = new Handler(thread.getLooper());
        }
        return workerHandler;
    }
}
