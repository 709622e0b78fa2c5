/*
 * Keeps a single task and at most one pending run message on a MessageDispatcher bound to the main
 * looper and to this object. Each schedule replaces the task and restarts its delay, while stop
 * clears the task and the pending run.
 */
package app.handler;

import android.os.Looper;

import app.ui.common.MessageDispatcher;

/**
 * Runs one task repeatedly on the main thread: first after the delay given to schedule or post,
 * then every delayMillis until stop (or until the task is null). stopped, task and delayMillis are
 * read by the dispatcher under this object's lock.
 */
public final class DelayHandler {
    /**
     * Marks this handler's run messages, so removeMessages drops only these and leaves other
     * queued work alone.
     */
    public static final int MSG_RUN = 1990;
    public boolean stopped = true;
    public Runnable task;
    public long delayMillis = 100L;
    public final MessageDispatcher handler = new MessageDispatcher(this, Looper.getMainLooper(), 7);

    public synchronized void schedule(Runnable runnable, long delayMs) {
        task = runnable;
        stopped = false;
        // Dropping the pending run first keeps only one run queued, so a second schedule restarts
        // the delay instead of adding a second run.
        handler.removeMessages(MSG_RUN);
        handler.sendMessageDelayed(handler.obtainMessage(MSG_RUN), delayMs);
    }

    public void post(Runnable runnable, long delayMs) {
        schedule(runnable, delayMs);
    }

    public synchronized void stop() {
        stopped = true;
        task = null;
        handler.removeMessages(MSG_RUN);
    }

    public void cancel() {
        stop();
    }

    public void cancelAll() {
        stop();
        // On top of stop, the null token clears every callback and message queued on the
        // dispatcher, not only MSG_RUN.
        handler.removeCallbacksAndMessages(null);
    }
}
