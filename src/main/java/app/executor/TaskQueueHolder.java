package app.executor;

import queue.WorkQueue;

/** Holds the shared work queue. */
public interface TaskQueueHolder {
    /**
     * Interface fields are implicitly public static final, so every implementer shares this single
     * queue instance.
     */
    WorkQueue queue = new WorkQueue(21);
}
