/*
 * Runnable that, when run, makes the given wrapper the shared CompatWrapper instance and stores
 * the code in that wrapper's delegate field.
 */
package task;

import app.content.CompatWrapper;
import app.image.MultiTypeHolder;

/**
 * Posted to report a non-zero result code: run hands the code to the owner's wrapper.
 */
public final class CodeRunnable implements Runnable {
    public final MultiTypeHolder owner;
    public final CompatWrapper wrapper;
    public final int code;
    public final int kind;

    public CodeRunnable(MultiTypeHolder owner, CompatWrapper wrapper, int code, int kind) {
        this.owner = owner;
        this.wrapper = wrapper;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void run() {
        // This is a static field, so whichever runnable runs last decides which wrapper is the
        // shared instance.
        CompatWrapper.instance = wrapper;
        wrapper.delegate = code;
    }
}
