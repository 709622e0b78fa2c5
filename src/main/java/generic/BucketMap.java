/*
 * Built on an access-ordered LinkedHashMap from key to list, so the map's iteration order is its
 * recency order; within a bucket, values come back last in, first out.
 */
package generic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups values under keys, several values per key. A get takes a value of its key and makes
 * that key the most recently used; pollEvictable takes a value of the least recently used key.
 */
public final class BucketMap {
    public final int kind;
    /**
     * true selects access order: each get or put of a key moves it to the end, and iteration
     * starts from the least recently used key.
     */
    private final LinkedHashMap<Object, List<Object>> buckets = new LinkedHashMap<>(16, 0.75f, true);

    public BucketMap(int kind) {
        this.kind = kind;
    }

    public void addToBucket(Object key, Object value) {
        // This lookup counts as an access, so adding to a key also makes it the most recently
        // used.
        List<Object> bucket = buckets.get(key);
        if (bucket == null) {
            bucket = new ArrayList<>();
            buckets.put(key, bucket);
        }
        bucket.add(value);
    }

    public Object get(Object key) {
        List<Object> bucket = buckets.get(key);
        if (bucket == null || bucket.isEmpty()) {
            return null;
        }
        // An emptied bucket stays in the map; pollEvictable drops it later.
        return bucket.remove(bucket.size() - 1);
    }

    /**
     * Example: add(a,1), add(a,2), add(b,3), then get(a) returns 2 and moves a after b, so
     * pollEvictable returns 3 and drops the emptied b.
     */
    public Object pollEvictable() {
        Iterator<Map.Entry<Object, List<Object>>> it = buckets.entrySet().iterator();
        while (it.hasNext()) {
            List<Object> bucket = it.next().getValue();
            if (!bucket.isEmpty()) {
                Object value = bucket.remove(bucket.size() - 1);
                if (bucket.isEmpty()) {
                    it.remove();
                }
                return value;
            }
            // Empty buckets met on the way are removed; walking the entry set does not change the
            // order.
            it.remove();
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BucketMap( ");
        for (Map.Entry<Object, List<Object>> entry : buckets.entrySet()) {
            // Prints each key with the size of its bucket, e.g. BucketMap( {a:1}, {b:2},  ).
            sb.append('{').append(entry.getKey()).append(':').append(entry.getValue().size()).append("}, ");
        }
        return sb.append(" )").toString();
    }
}
