/*
 * Recycles keys through a deque under the pool's lock. obtain falls back to create when the deque
 * is empty.
 */
package pooling;

import java.util.ArrayDeque;

/**
 * A small pool of reusable cache keys: obtain takes a free one or creates one; offer gives one
 * back (at most 20 are kept).
 */
public abstract class KeyPoolBase {
    private final ArrayDeque<Object> free = new ArrayDeque<>();

    protected abstract Object create();

    public final synchronized Object obtain() {
        Object key = free.poll();
        return key != null ? key : create();
    }

    public final synchronized void offer(Object key) {
        // Keys offered once 20 are already stored are dropped, which caps how many idle keys are
        // held.
        if (free.size() < 20) {
            free.offer(key);
        }
    }
}
