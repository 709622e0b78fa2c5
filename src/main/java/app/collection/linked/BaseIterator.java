/*
 * Walks a doubly linked chain of MapNode entries from a start node up to and including a stop
 * node, and keeps its position valid while nodes are removed. next() returns the pending node and
 * computes its successor at once through advance(), so hasNext() is a plain null check.
 * onNodeRemoved() adjusts stop and next before the owner unlinks a node, while that node's links
 * are still intact.
 */
package app.collection.linked;

import java.util.Iterator;

public abstract class BaseIterator implements Iterator, NodeListener {
    /**
     * Last node to hand out; null once nothing is left to visit, which makes advance() end the
     * walk.
     */
    public MapNode stop;
    public MapNode next;

    public BaseIterator(MapNode start, MapNode end) {
        this.stop = end;
        this.next = start;
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final Object next() {
        MapNode node = this.next;
        this.next = this.advance();
        return node;
    }

    public final MapNode advance() {
        MapNode node = this.next;
        MapNode end = this.stop;
        // Reaching stop, or having no stop, returns null, so hasNext() turns false right after the
        // stop node is returned. Direction is read through a cast to ForwardIterator, so every
        // instance must be one.
        if (node != end && end != null) {
            switch (((ForwardIterator) this).direction) {
                case 0:
                    node = node.next;
                    break;
                default:
                    node = node.previous;
                    break;
            }

            return node;
        }

        return null;
    }

    @Override
    public final void onNodeRemoved(MapNode removed) {
        // When the removed node is both the pending and the last node, nothing remains to visit,
        // so both are cleared.
        if (this.stop == removed && removed == this.next) {
            this.next = null;
            this.stop = null;
        }

        MapNode end = this.stop;
        // A removed stop moves one step back toward the start; e.g. walking A,B,C forward with C
        // removed, stop becomes B.
        if (end == removed) {
            switch (((ForwardIterator) this).direction) {
                case 0:
                    end = end.previous;
                    break;
                default:
                    end = end.next;
            }

            this.stop = end;
        }

        // This runs after stop was moved, so advance() skips the removed pending node by comparing
        // against the new stop.
        if (this.next == removed) {
            this.next = this.advance();
        }
    }
}
