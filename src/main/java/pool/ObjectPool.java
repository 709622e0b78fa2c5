/*
 * Reuses objects through an unbounded deque. acquire takes a freed object or calls the subclass's
 * create, and both methods are synchronized on the pool.
 */
package pool;

import java.util.ArrayDeque;

/**
 * A pool of reusable helper objects: acquire takes a free one or creates one, release gives it
 * back.
 */
public abstract class ObjectPool {
    private final ArrayDeque<Object> free = new ArrayDeque<>();

    protected abstract Object create();

    public final synchronized Object acquire() {
        Object item = free.poll();
        return item != null ? item : create();
    }

    public final synchronized void release(Object item) {
        // ArrayDeque rejects null, so releasing null throws NullPointerException.
        free.offer(item);
    }
}
