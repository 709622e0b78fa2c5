/*
 * Caches objects by long key through weak references, so an entry stops yielding its value once
 * the garbage collector clears its referent. One ReentrantLock guards the writes. clear and put
 * take the lock themselves, while putUnlocked expects the caller to bracket a batch of inserts
 * with lock() and unlock(). get reads the map without taking the lock.
 */
package app.cache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

import app.classfile.LongReferenceMap;
import entry.MapEntry;

public final class LockedWeakCache implements ObjectCache {
    public final LongReferenceMap map = new LongReferenceMap(3);
    public final ReentrantLock lock = new ReentrantLock();

    @Override // app.cache.ObjectCache
    public final void clear() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            LongReferenceMap longReferenceMap = this.map;
            longReferenceMap.size = 0;
            // Emptying happens in place: the count is zeroed and every table slot is nulled, and
            // the table keeps its current length.
            Arrays.fill((MapEntry[]) longReferenceMap.table, null);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // app.cache.ObjectCache
    public final void lock() {
        this.lock.lock();
    }

    @Override // app.cache.ObjectCache
    public final void unlock() {
        this.lock.unlock();
    }

    @Override // app.cache.ObjectCache
    public final Object get(Long l) {
        // A null result means the key is absent or the weak reference's referent has already been
        // collected.
        Reference reference = (Reference) this.map.get(l.longValue());
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    @Override // app.cache.ObjectCache
    public final void put(Long l, Object obj) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.map.put(l.longValue(), new WeakReference(obj));
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Does the same insert as put but leaves locking to the caller, who brackets it with lock()
     * and unlock().
     */
    @Override // app.cache.ObjectCache
    public final void putUnlocked(Long l, Object obj) {
        this.map.put(l.longValue(), new WeakReference(obj));
    }

    @Override // app.cache.ObjectCache
    public final void trimToSize(int i) {
        LongReferenceMap longReferenceMap = this.map;
        // Rehashes to five thirds of the requested count, with integer division, so 30 entries
        // give 50.
        longReferenceMap.rehash((i * 5) / 3);
    }
}
