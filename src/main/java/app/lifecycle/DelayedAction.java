/*
 * Pool that hands out a stored object when it has one and otherwise asks the CompatWrapper to
 * create a new one.
 */
package app.lifecycle;

import androidx.core.util.Pools;

import app.content.CompatWrapper;

/**
 * A thread-safe pool of up to 10 objects; when empty, the wrapper's create() makes a new one.
 */
public final class DelayedAction {
    public final CompatWrapper factory;
    /**
     * SynchronizedPool makes acquire and release safe across threads and stores at most 10
     * instances.
     */
    private final Pools.SynchronizedPool<Object> pool = new Pools.SynchronizedPool<>(10);

    public DelayedAction(CompatWrapper factory) {
        this.factory = factory;
    }

    public Object acquire() {
        Object result = pool.acquire();
        return result != null ? result : factory.create();
    }

    /**
     * Returns false when 10 are already stored; the instance is then not kept.
     */
    public boolean release(Object instance) {
        return pool.release(instance);
    }
}
