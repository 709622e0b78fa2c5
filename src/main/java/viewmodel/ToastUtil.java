/*
 * Bounded cache kept in access order; every put may evict the entry used longest ago.
 */
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A small least-recently-used cache holding at most maxSize entries.
 */
public final class ToastUtil {

    private final LinkedHashMap<Object, Object> entries;

    public ToastUtil(final int maxSize) {
        // accessOrder true makes get move an entry to the end; with maxSize 2, put a, put b, get
        // a, put c evicts b. A negative maxSize fails here as a negative capacity.
        entries = new LinkedHashMap<Object, Object>(maxSize, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }

    /**
     * Synchronized because a get reorders the map too.
     */
    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized void put(Object key, Object value) {
        entries.put(key, value);
    }
}
