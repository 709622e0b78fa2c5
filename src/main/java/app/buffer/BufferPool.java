/*
 * Small synchronized free list: both methods lock the pool, so threads may share one instance.
 */
package app.buffer;

import java.util.ArrayDeque;

/**
 * Keeps up to maxSize released objects for reuse.
 */
public final class BufferPool {
    private final int maxSize;
    private final ArrayDeque<Object> pool = new ArrayDeque<>();

    public BufferPool(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * A released object, or null when none is kept.
     */
    public synchronized Object acquire() {
        return pool.pollFirst();
    }

    /**
     * Keeps obj for reuse; returns false when the pool is full.
     */
    public synchronized boolean release(Object obj) {
        // An object already held is refused, so the same object is never handed out twice. With
        // maxSize 0 nothing is ever kept.
        if (pool.size() >= maxSize || pool.contains(obj)) {
            return false;
        }
        // Added at the front and polled from the front, so the most recently released object is
        // reused first.
        pool.addFirst(obj);
        return true;
    }
}
