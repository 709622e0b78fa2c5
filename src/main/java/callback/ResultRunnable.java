/*
 * Posted to the main thread to finish a successful load.
 */
package callback;

import app.content.CompatWrapper;
import app.image.MultiTypeHolder;

/**
 * Delivers a successful result to the waiting wrapper on the main thread (the failure
 * counterpart is CodeRunnable).
 */
public final class ResultRunnable implements Runnable {
    public final MultiTypeHolder owner;
    public final CompatWrapper wrapper;
    public final Object result;
    public final int kind;

    public ResultRunnable(MultiTypeHolder owner, CompatWrapper wrapper, Object result, int kind) {
        this.owner = owner;
        this.wrapper = wrapper;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The wrapper first becomes the shared CompatWrapper.instance, then receives the result as
        // its delegate; both are assigned on the thread that runs this.
        CompatWrapper.instance = wrapper;
        wrapper.delegate = result;
    }
}
