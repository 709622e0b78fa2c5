/*
 * schedule may be called from any thread. flushQueue drains the queue until it is empty, including
 * tasks added while it runs.
 */
package app.scheduler;

import java.util.ArrayDeque;

/**
 * Queues tasks until flushQueue runs them in order (posted by the TaskRunner of kind 6).
 */
public final class Scheduler {
    public static final int DEFAULT_PRIORITY = 0;

    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public final synchronized void schedule(Runnable task) {
        queue.add(task);
    }

    public final void flushQueue() {
        while (true) {
            Runnable task;
            // Only the poll holds the lock and tasks run outside it, so a running task can call
            // schedule without blocking. A task that throws leaves the remaining tasks queued.
            synchronized (this) {
                task = queue.poll();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }
}
