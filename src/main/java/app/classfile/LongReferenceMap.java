/*
 * Separate-chaining hash table keyed by primitive long, so keys are never boxed. The fields are
 * public and shared: capacity must equal table.length, since every lookup hashes with capacity,
 * and size counts entries across all chains. put doubles the table once size passes threshold.
 */
package app.classfile;

import entry.MapEntry;

/**
 * A hash map with primitive long keys, chained buckets and a table that grows when the entries
 * outnumber 4/3 of its length. Not synchronized.
 */
public final class LongReferenceMap {

    public MapEntry[] table;
    public int capacity;
    public int threshold;
    public int size;

    public LongReferenceMap(int capacity) {
        this.capacity = capacity;
        // Example: capacity 12 gives threshold 16, so growth starts at the 17th entry. Until then,
        // chains average more than one node per bucket.
        this.threshold = (capacity * 4) / 3;
        this.table = new MapEntry[capacity];
    }

    private int indexOf(long key, int length) {
        // Folds the high and low 32 bits together and clears the sign bit, so % never gives a
        // negative index. For example, key 5 in 16 buckets lands in bucket 5.
        return ((((int) (key >>> 32)) ^ ((int) key)) & Integer.MAX_VALUE) % length;
    }

    public Object get(long key) {
        for (MapEntry entry = table[indexOf(key, capacity)]; entry != null; entry = entry.next) {
            if (entry.key == key) {
                return entry.value;
            }
        }
        return null;
    }

    public Object put(long key, Object value) {
        int index = indexOf(key, capacity);
        MapEntry first = table[index];
        for (MapEntry entry = first; entry != null; entry = entry.next) {
            // An existing key keeps its node and only the value changes, so size stays the same
            // and the old value is returned.
            if (entry.key == key) {
                Object old = entry.value;
                entry.value = value;
                return old;
            }
        }
        // New nodes go at the head of their chain.
        table[index] = new MapEntry(key, value, first);
        size++;
        if (size > threshold) {
            rehash(capacity * 2);
        }
        return null;
    }

    public Object remove(long key) {
        int index = indexOf(key, capacity);
        MapEntry previous = null;
        for (MapEntry entry = table[index]; entry != null; entry = entry.next) {
            if (entry.key == key) {
                if (previous == null) {
                    table[index] = entry.next;
                } else {
                    previous.next = entry.next;
                }
                size--;
                return entry.value;
            }
            previous = entry;
        }
        // Null here means the key was missing, but a key mapped to null also returns null.
        return null;
    }

    /** Moves every entry into a new table of {@code newCapacity} buckets. */
    public void rehash(int newCapacity) {
        // Clamped so the modulo in indexOf never divides by zero.
        if (newCapacity < 1) {
            newCapacity = 1;
        }
        MapEntry[] newTable = new MapEntry[newCapacity];
        for (MapEntry bucket : table) {
            MapEntry entry = bucket;
            while (entry != null) {
                MapEntry next = entry.next;
                // Nodes are relinked into their new buckets rather than copied, so chain order may
                // come out reversed.
                int index = indexOf(entry.key, newCapacity);
                entry.next = newTable[index];
                newTable[index] = entry;
                entry = next;
            }
        }
        table = newTable;
        capacity = newCapacity;
        threshold = (newCapacity * 4) / 3;
    }
}
