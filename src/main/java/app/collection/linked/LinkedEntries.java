/*
 * Holds map entries as a doubly linked list of MapNode objects with head, tail and a size count,
 * and derives equality, hashing and text from walking that list. Every iterator() call registers a
 * new ForwardIterator in a weak map. removeEntry() notifies each registered listener before
 * unlinking, so live iterators move off the node. findEntry() scans the list and can be overridden
 * with a faster lookup, and removeEntry() goes through that override.
 */
package app.collection.linked;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedEntries implements Iterable {
    /**
     * Iterators are weak keys, so ones that are no longer referenced drop out; the Boolean value
     * is never read.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public MapNode head;
    public MapNode tail;
    /**
     * Lowered by removeEntry() and raised by subclasses that add nodes; equals() uses it to reject
     * lists of different lengths early.
     */
    public int     size = 0;

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else if (!(other instanceof LinkedEntries)) {
            return false;
        } else {
            LinkedEntries entries = (LinkedEntries) other;
            if (this.size != entries.size) {
                return false;
            }

            Iterator iterator = this.iterator();
            Iterator otherIterator = entries.iterator();

            while (true) {
                if (!((BaseIterator) iterator).hasNext() || !((BaseIterator) otherIterator).hasNext()) {
                    result = !((BaseIterator) iterator).hasNext() && !((BaseIterator) otherIterator).hasNext();
                    break;
                }

                Map.Entry entry = (Map.Entry) ((BaseIterator) iterator).next();
                Object otherEntry = otherIterator.next();
                // Entries compare in list order through MapNode.equals, so a=1,b=2 and b=2,a=1 are
                // not equal.
                if (entry != null && !entry.equals(otherEntry) || entry == null && otherEntry != null) {
                    return false;
                }
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();

        int hash;
        // Sums the entry hashes with int overflow wrapping, so the result ignores order and an
        // empty list hashes to 0.
        for (hash = 0; ((BaseIterator) iterator).hasNext(); hash += ((Map.Entry) ((BaseIterator) iterator).next()).hashCode()) {
        }

        return hash;
    }

    @Override
    public final Iterator iterator() {
        // Stop is the tail at this moment, so nodes appended later are not visited by this
        // iterator; on an empty list the start is null and hasNext() is false at once.
        Iterator iterator = new ForwardIterator(this.head, this.tail, 0);
        this.iterators.put(iterator, Boolean.valueOf(false));
        return iterator;
    }

    @Override
    public final String toString() {
        // Gives e.g. [a=1, b=2] for two entries and [] when empty; like equals and hashCode, it
        // registers an iterator as a side effect.
        StringBuilder builder = new StringBuilder("[");
        Iterator iterator = this.iterator();

        while (((BaseIterator) iterator).hasNext()) {
            Map.Entry entry = (Map.Entry) ((BaseIterator) iterator).next();
            builder.append(entry.toString());
            if (((BaseIterator) iterator).hasNext()) {
                builder.append(", ");
            }
        }

        builder.append("]");
        return builder.toString();
    }

    public Object removeEntry(Object key) {
        MapNode node = this.findEntry(key);
        if (node == null) {
            return null;
        } else {
            // An unknown key returns null above with nothing changed; a found key lowers size
            // before unlinking.
            --this.size;
            WeakHashMap listeners = this.iterators;
            if (!listeners.isEmpty()) {
                Iterator keys = listeners.keySet().iterator();

                // let live iterators move off the node before it is unlinked
                while (keys.hasNext()) {
                    ((NodeListener) keys.next()).onNodeRemoved(node);
                }
            }

            // A node with no predecessor was the head, so head moves to its successor; likewise,
            // one with no successor was the tail.
            MapNode previous = node.previous;
            if (previous != null) {
                previous.next = node.next;
            } else {
                this.head = node.next;
            }

            MapNode following = node.next;
            if (following != null) {
                following.previous = previous;
            } else {
                this.tail = previous;
            }

            // Clearing both links detaches the node from its old neighbours.
            node.next = null;
            node.previous = null;
            return node.value;
        }
    }

    public MapNode findEntry(Object key) {
        MapNode node;
        // Calls equals on each stored key, so stored keys must be non-null; returns null once the
        // list is exhausted.
        for (node = this.head; node != null && !node.key.equals(key); node = node.next) {
        }

        return node;
    }
}
