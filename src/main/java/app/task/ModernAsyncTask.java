package app.task;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** An asynchronous task backed by a bounded parallel thread pool. */
public abstract class ModernAsyncTask implements Runnable {

    /** Shared executor: five core threads, capped at 128, one-second keep-alive, queue of ten. */
    public static final ThreadPoolExecutor THREAD_POOL_EXECUTOR;

    static {
        ModernThreadFactory factory;
        factory = new ModernThreadFactory();
        LinkedBlockingQueue<Runnable> mQueue;
        mQueue = new LinkedBlockingQueue<>(10);
        ThreadPoolExecutor mExecutor;
        // Threads beyond the five core ones start only once the ten-slot queue is full; with 128
        // threads busy and the queue full, execute throws RejectedExecutionException.
        mExecutor = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, mQueue, factory);
        THREAD_POOL_EXECUTOR = mExecutor;
    }
}
