/*
 * The constructor starts the decode thread at once, so decodeNext can be called as soon as a
 * subclass constructor's super() returns. release ends the thread by setting released,
 * interrupting any wait and then joining.
 */
package decoder;

import app.ui.common.WorkerThread;

/**
 * Base of a decoder that works on its own thread ("ExoPlayer:SimpleDecoder"): the thread calls
 * decodeNext until it returns false; release stops it.
 */
public abstract class SimpleDecoder {
    public final WorkerThread decodeThread;
    public volatile boolean released;

    protected SimpleDecoder() {
        decodeThread = new WorkerThread(this);
        decodeThread.start();
    }

    /**
     * Decodes one queued input, waiting for one if none is queued. Returns false once the decoder
     * is released, which ends the decode thread.
     */
    public abstract boolean decodeNext() throws InterruptedException;

    public void release() {
        released = true;
        // The interrupt wakes a decodeNext that is blocked waiting for input, so it can see
        // released and return false.
        decodeThread.interrupt();
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            // If the calling thread is itself interrupted while joining, its interrupt flag is set
            // again for its own callers, and the decode thread may then still be running.
            Thread.currentThread().interrupt();
        }
    }
}
