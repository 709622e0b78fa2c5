/*
 * Passes every task to a cached thread pool owned by this object. The pool reuses idle threads and
 * starts new ones when all are busy. Each ExecutorPool gets a separate pool.
 */
package app.toast;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared background executor; kind tags its use.
 */
public final class ExecutorPool implements Executor {
    public final int kind;
    private final ExecutorService service = Executors.newCachedThreadPool();

    public ExecutorPool(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }
}
