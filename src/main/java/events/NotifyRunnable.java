/*
 * Waiters must wait on the same task object and check its state again after waking.
 */
package events;

/**
 * Posted to the holder's handler after a task changed: wakes every thread waiting on the task so
 * it reads the task's new state.
 */
public final class NotifyRunnable implements Runnable {
    public final Object owner;
    public final Object task;
    public final int kind;

    public NotifyRunnable(Object owner, Object task, int kind) {
        this.owner = owner;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        // notifyAll requires holding the task's monitor, otherwise it throws
        // IllegalMonitorStateException, so the call sits inside synchronized (task).
        synchronized (task) {
            task.notifyAll();
        }
    }
}
