/*
 * Each thread the executor asks for is a new WorkerThread, given this factory and the task to run.
 */
package executor;

import java.util.concurrent.ThreadFactory;

import app.ui.common.WorkerThread;

/**
 * Makes the background threads of an executor: each task runs on a WorkerThread at low
 * priority (kind 1).
 */
public final class PriorityRunnable implements ThreadFactory {

    @Override
    public Thread newThread(Runnable r) {
        return new WorkerThread(this, r);
    }
}
