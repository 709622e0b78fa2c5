/*
 * Keeps a player's list state in public fields, starting with an empty list and null items. The
 * static create chooses the item to play and ignores its owner and config arguments.
 */
package queue;

import java.util.Collections;
import java.util.List;

/**
 * The media list a player holds: the whole list, its first and current items, the item being
 * played (third), the config it was built with, and the last published result.
 */
public final class ListHelper {
    public List list = Collections.emptyList();
    public Object first;
    public Object second;
    public Object third;
    public Object config;
    public Object result;

    /**
     * The item to play from the list: the given first item when it is in the list, otherwise the
     * list's head (null for an empty list).
     */
    public static Object create(Object owner, List list, Object first, Object config) {
        // Example: for list [a, b, c], first b returns b, and first d or null returns a. An empty
        // list returns null, and list itself must not be null.
        if (first != null && list.contains(first)) {
            return first;
        }
        return list.isEmpty() ? null : list.get(0);
    }

    public void setResult(Object result) {
        // Only stores the result; nothing here publishes it.
        this.result = result;
    }
}
