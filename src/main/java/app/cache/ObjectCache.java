/*
 * Contract for a long-keyed object cache, with explicit lock and unlock calls around unlocked
 * puts.
 */
package app.cache;

public interface ObjectCache {
    void clear();

    Object get(Long l);

    void lock();

    void put(Long l, Object obj);

    void putUnlocked(Long l, Object obj);

    void trimToSize(int i);

    void unlock();
}
