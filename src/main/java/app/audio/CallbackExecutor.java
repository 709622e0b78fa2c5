/*
 * Executor adapter that hands each command to an Android Handler instead of running it on the
 * caller's thread.
 */
package app.audio;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs audio track callbacks on the thread of a handler.
 */
public final class CallbackExecutor implements Executor {

    public final Handler handler;

    public CallbackExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // Queues the command on the handler's looper; if that looper has already quit, post
        // returns false and the command never runs.
        handler.post(command);
    }
}
