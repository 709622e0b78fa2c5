/*
 * Caps a LinkedHashMap at maxSize entries and evicts the least recently used entry on put; every
 * method holds the object's lock.
 */
package cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Least-recently-used cache holding at most maxSize entries.
 */
public final class BoundedCache {
    private final long maxSize;
    /**
     * The true flag orders entries by access, so get also counts as use, and the first entry is
     * always the least recently used.
     */
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(16, 0.75f, true);

    public BoundedCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object get(Object key) {
        return map.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        Object previous = map.put(key, value);
        // Example with maxSize 2: put a, put b, get a, put c evicts b. With maxSize 0 every put
        // leaves the map empty.
        while (map.size() > maxSize) {
            Map.Entry<Object, Object> eldest = map.entrySet().iterator().next();
            map.remove(eldest.getKey());
        }
        return previous;
    }

    public synchronized void clear() {
        map.clear();
    }
}
