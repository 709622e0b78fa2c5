/*
 * Holds tasks in a PriorityQueue ordered by due time. post adds a task under the object's lock and
 * wakes any waiters. pollDelay, given the current nanoTime by a worker thread, takes due tasks off
 * the queue one at a time and runs them, then reports the wait until the next task.
 */
package app.connection;

import java.util.PriorityQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A queue of tasks that run at a given System.nanoTime(). pollDelay runs the due tasks and tells
 * the waiting thread how long to sleep before the next one, or -1 when the queue is empty.
 */
public final class MessageNoticeView {

    /** Runs the thread that waits on a queue; the thread ends when the queue is empty. */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
            60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    private static final class Entry implements Comparable<Entry> {
        /**
         * Absolute System.nanoTime() value at which the task becomes due.
         */
        final long dueNanos;
        final Runnable task;

        Entry(long dueNanos, Runnable task) {
            this.dueNanos = dueNanos;
            this.task = task;
        }

        @Override
        public int compareTo(Entry other) {
            // Orders by due time only, so tasks due at the same nanosecond come out in no fixed
            // order.
            return Long.compare(dueNanos, other.dueNanos);
        }
    }

    private final PriorityQueue<Entry> entries = new PriorityQueue<>();

    public synchronized void post(Runnable task, long delayNanos) {
        // Turns the relative delay into an absolute due time.
        entries.add(new Entry(System.nanoTime() + delayNanos, task));
        // Wakes any thread waiting on this object so it can work out its sleep again.
        notifyAll();
    }

    /** Runs every task due at now; returns nanoseconds until the next one, or -1 if none is left. */
    public long pollDelay(long now) {
        while (true) {
            Entry due;
            synchronized (this) {
                Entry next = entries.peek();
                if (next == null) {
                    return -1L;
                }
                if (next.dueNanos > now) {
                    // For example, with the next task due at 5000 and now at 3000, returns 2000.
                    return next.dueNanos - now;
                }
                due = entries.poll();
            }
            // Runs the task outside the lock, so a slow task does not block post from other
            // threads.
            due.task.run();
        }
    }
}
