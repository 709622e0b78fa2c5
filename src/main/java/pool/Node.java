/*
 * A ring node keyed by one object. Because next and prev start at itself, a lone node is already a
 * valid one-element ring.
 */
package pool;

import java.util.List;

/**
 * A bucket of a grouped linked map: the values kept under one key, linked into a circular list in
 * order of last use. A new node links to itself.
 */
public final class Node {
    public final Object key;
    public List values;
    public Node next;
    public Node prev;

    public Node(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
