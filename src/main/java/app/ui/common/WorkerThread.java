/*
 * A thread whose run depends on which constructor made it: each constructor sets kind and stores
 * the target that run casts back. Kind 0 runs the given Runnable and logs any Throwable instead of
 * letting it escape. Kind 1 runs the Runnable at lowered priority, and kind 2 drives a
 * SimpleDecoder. Kind 3, handled by default, sends empty message 0 to the PollingService's timer
 * handler.
 */
package app.ui.common;

import android.util.Log;

import com.quanelin.service.PollingService;

import decoder.SimpleDecoder;
import executor.PriorityRunnable;

/**
 * A thread whose work depends on the kind it was created with.
 */
public final class WorkerThread extends Thread {

    public final Object target;
    public final int kind;

    /**
     * Initializes a new instance of the {@link WorkerThread}.
     *
     * @param target the target of this thread
     */
    public WorkerThread(final Object target,Runnable r,String n) {
        super(r,n);
        kind = 0;
        this.target = target;
    }

    public WorkerThread(final PriorityRunnable target, Runnable r) {
        super(r);
        kind = 1;
        this.target = target;
    }


    public WorkerThread(final PollingService target) {
        kind = 3;
        this.target = target;
    }

    public WorkerThread(final SimpleDecoder target) {
        super("ExoPlayer:SimpleDecoder");
        kind = 2;
        this.target = target;
    }



    /**
     * Runs the task of this thread's kind.
     */
    @Override
    final public void run() {
        switch (kind){
            default:
                ((PollingService)target).timer.sendEmptyMessage(0);
                break;
            case 2:
                final SimpleDecoder decoder = (SimpleDecoder) target;
                try {
                    // decodeNext is called until it returns false. An interrupt is rethrown
                    // unchecked, so it ends the thread as an uncaught exception.
                    while (decoder.decodeNext()) {}
                } catch (final InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                break;
            case 1:
                // Priority 9 is below the default of 0, and it applies to this thread because run
                // executes on it.
                android.os.Process.setThreadPriority(9);
                super.run();
                break;
            case 0:
                try {
                    super.run();
                } catch (final Throwable ex) {
                    Log.e("ThreadUtils","Request threw uncaught throwable",ex);
                }
                break;
        }
    }
}
