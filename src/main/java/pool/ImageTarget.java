/*
 * Keeps freed arrays in one list per array class, at most eight per class. get takes the first
 * long-enough array from that list, or allocates a new array of exactly the requested length. All
 * access is synchronized on the pool.
 */
package pool;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pool of reusable primitive arrays (byte[], int[]) used while decoding images and writing
 * streams. get returns a pooled array at least the asked size, or a new one; release gives an
 * array back for reuse.
 */
public final class ImageTarget {
    private static final int MAX_PER_TYPE = 8;

    private final Map<Class<?>, List<Object>> pools = new HashMap<>();

    public synchronized Object get(int size, Class<?> arrayClass) {
        List<Object> list = pools.get(arrayClass);
        if (list != null) {
            // This is first fit, not best fit: with pooled lengths 4096 then 65536, a request for
            // 100 takes the 4096 array. Callers must not assume the returned length equals size.
            for (int i = 0; i < list.size(); i++) {
                Object array = list.get(i);
                if (Array.getLength(array) >= size) {
                    list.remove(i);
                    return array;
                }
            }
        }
        // arrayClass must be an array class such as byte[].class, because its component type
        // decides the new array's element type.
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    /**
     * Same lookup as get, taking the pool's lock through it.
     */
    public Object getBuffer(int size, Class<?> arrayClass) {
        return get(size, arrayClass);
    }

    public synchronized void release(Object array) {
        // Null and non-array values are ignored.
        if (array == null || !array.getClass().isArray()) {
            return;
        }
        List<Object> list = pools.get(array.getClass());
        if (list == null) {
            list = new ArrayList<>();
            pools.put(array.getClass(), list);
        }
        // Once eight arrays of a class are held, further releases of that class are dropped.
        if (list.size() < MAX_PER_TYPE) {
            list.add(array);
        }
    }

    public synchronized void clear() {
        pools.clear();
    }
}
