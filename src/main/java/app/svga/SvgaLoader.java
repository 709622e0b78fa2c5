/*
 * Holds one static counter. The private constructor stops instances from being made.
 */
package app.svga;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared state of the svga loading threads.
 */
public final class SvgaLoader {

    /** Numbers the loader's worker threads, counting from 0. */
    public static final AtomicInteger sequence = new AtomicInteger(0);

    private SvgaLoader() {
    }
}
