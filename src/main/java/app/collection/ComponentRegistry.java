/*
 * Sorted-array map from int to object, looked up by binary search. Both arrays share indices and
 * always grow together.
 */
package app.collection;

import java.util.Arrays;

/**
 * Objects by int key, keys kept in ascending order (the view-type delegates of a list adapter):
 * keys[0..count) and values[0..count) are the entries.
 */
public class ComponentRegistry {
    public int[] keys = new int[4];
    public Object[] values = new Object[4];
    public int count;

    public int size() {
        return count;
    }

    public Object valueAt(int index) {
        return values[index];
    }

    public Object get(int key, Object fallback) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        return i >= 0 ? values[i] : fallback;
    }

    public void put(int key, Object value) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        // binarySearch returns -(insertion point) - 1 for a missing key, and ~i turns that back
        // into the insertion point. For example, with keys {2, 5}, putting 3 gives -2, so i is 1.
        i = ~i;
        if (count == keys.length) {
            // Both arrays double together, from 4 to 8 to 16, so they keep the same length.
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        // Shifts the tail right by one slot to open index i, which keeps keys sorted for binary
        // search.
        System.arraycopy(keys, i, keys, i + 1, count - i);
        System.arraycopy(values, i, values, i + 1, count - i);
        keys[i] = key;
        values[i] = value;
        count++;
    }
}
