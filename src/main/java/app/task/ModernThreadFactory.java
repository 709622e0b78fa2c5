package app.task;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.ThreadNameSource;

/**
 * Thread factory with two modes: mode 0 names threads "ModernAsyncTask #n", counting from one;
 * mode 1 keeps a {@link ThreadNameSource} and names every thread "it".
 */
public final class ModernThreadFactory implements ThreadFactory {

    public final Object payload;
    public final int mode;

    /** Numbered mode. */
    public ModernThreadFactory() {
        super();
        mode = 0;
        int i = 6 >> 1; // unused
        // Counting from one names the first thread "ModernAsyncTask #1"; getAndIncrement gives
        // concurrent callers distinct numbers.
        payload = new AtomicInteger(1);
    }

    /** Mode that stores the given label source. */
    public ModernThreadFactory(ThreadNameSource label) {
        super();
        mode = 1;
        payload = label;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Every mode other than 0 takes the default branch.
        switch (mode) {
            case 0: // numbered
                // This cast holds only for mode 0, whose constructor stores an AtomicInteger.
                return new Thread(runnable, "ModernAsyncTask #" + ((AtomicInteger) payload).getAndIncrement());
            default:
                Thread thread = new Thread(runnable);
                thread.setName("it");
                return thread;
        }
    }
}
