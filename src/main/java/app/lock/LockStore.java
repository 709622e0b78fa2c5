/*
 * Recycles LockEntry objects. obtain takes a stored entry or makes a new one, and recycle stores
 * up to 10 and drops the rest. Both lock the deque.
 */
package app.lock;

import java.util.ArrayDeque;

/**
 * Keeps released lock entries for reuse (at most 10).
 */
public final class LockStore {
    private static final int MAX_SIZE = 10;
    public final int kind;
    private final ArrayDeque<LockEntry> pool = new ArrayDeque<>();

    public LockStore(int kind) {
        this.kind = kind;
    }

    public LockEntry obtain() {
        synchronized (pool) {
            LockEntry entry = pool.poll();
            // Entries are not reset, so a reused one keeps the holdCount it was recycled with.
            return entry != null ? entry : new LockEntry();
        }
    }

    public void recycle(LockEntry entry) {
        synchronized (pool) {
            // An entry recycled while 10 are already stored is simply not kept.
            if (pool.size() < MAX_SIZE) {
                pool.offer(entry);
            }
        }
    }
}
