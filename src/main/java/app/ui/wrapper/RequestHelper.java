/*
 * Creates the request logger's worker state: a dedicated HandlerThread whose looper backs handler,
 * an unbounded queue, and a running flag shared across threads.
 */
package app.ui.wrapper;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import app.util.ThreadNameSource;

/**
 * Worker of the request logger: a handler on its own thread that receives the logged events
 * (message 21) and a wake-up every ten seconds while running (message 23, sent by the
 * RoomTaskRunnable of kind 4); queue wakes that loop early.
 */
public final class RequestHelper {
    public final ThreadNameSource source;
    public final BlockingQueue<Object> queue = new LinkedBlockingQueue<>();
    public final Handler handler;
    /**
     * Volatile, so a change made on one thread is seen on the handler thread without locking.
     */
    public volatile boolean running = true;

    public RequestHelper(ThreadNameSource source) {
        this.source = source;
        HandlerThread thread = new HandlerThread("RequestLogger");
        // The thread has to be started first, because getLooper returns null for a thread that has
        // not been started.
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }
}
