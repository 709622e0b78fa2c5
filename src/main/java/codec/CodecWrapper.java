/*
 * Wraps a MediaCodec together with the state it shares with the thread that queues its input: the
 * first error that thread hit, a condition to wait on, and a static pool of InputBuffer holders
 * shared by every wrapper.
 */
package codec;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A codec whose input buffers are queued from a background thread. pendingException keeps the
 * first failure of that thread, condition is opened once queued work has been flushed, and used
 * InputBuffer objects are pooled.
 */
public final class CodecWrapper {
    public static final Object SECURE_QUEUE_LOCK = new Object();
    /**
     * Shared by all CodecWrapper instances and guarded by its own monitor in obtain and recycle.
     */
    private static final ArrayDeque<InputBuffer> POOL = new ArrayDeque<>();

    public final MediaCodec codec;
    public final AtomicReference<RuntimeException> pendingException = new AtomicReference<>();
    public final ConditionVariable condition = new ConditionVariable();

    public CodecWrapper(MediaCodec codec) {
        this.codec = codec;
    }

    public static InputBuffer obtain() {
        synchronized (POOL) {
            // Takes the most recently recycled holder, or allocates one when the pool is empty; a
            // reused holder keeps the values its previous user left.
            InputBuffer buffer = POOL.pollFirst();
            return buffer != null ? buffer : new InputBuffer();
        }
    }

    public static void recycle(InputBuffer buffer) {
        synchronized (POOL) {
            // Pushed to the front, so the next obtain hands this holder out first; recycle puts no
            // bound on the pool's size.
            POOL.addFirst(buffer);
        }
    }
}
