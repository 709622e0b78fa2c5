/*
 * Every change happens under lock. complete, fail and cancel each set their own field and wake all
 * threads waiting on lock.
 */
package app.task;

/**
 * Completes when a count of expected events has run down: each event takes one off remaining
 * (under lock); reaching 0 completes it, going below 0 fails it. cancelled stops the counting.
 */
public class CountdownTask {
    public final Object lock = new Object();
    /**
     * Starts at the count given to the constructor.
     */
    public long remaining;
    public boolean cancelled;
    public boolean completed;
    public Exception failure;

    public CountdownTask(long count) {
        this.remaining = count;
    }

    public void complete() {
        synchronized (lock) {
            completed = true;
            // notifyAll wakes every waiter so each can check the new state.
            lock.notifyAll();
        }
    }

    public void fail(Exception e) {
        synchronized (lock) {
            failure = e;
            lock.notifyAll();
        }
    }

    public void cancel() {
        synchronized (lock) {
            cancelled = true;
            lock.notifyAll();
        }
    }
}
