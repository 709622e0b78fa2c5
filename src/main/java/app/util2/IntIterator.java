/*
 * Walks integers from start to end by a fixed signed step and boxes each one as an Integer. The
 * constructor settles emptiness once: a positive step needs start at most end, and any other step
 * needs start at least end. nextInt stops when current equals end exactly, and remove always
 * throws.
 */
package app.util2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntIterator implements Iterator {
    public final int step;
    public final int last;
    public boolean hasMore;
    public int current;

    public IntIterator(int start, int end, int step2) {
        this.step = step2;
        this.last = end;
        boolean z = true;
        // An empty range leaves hasMore false and parks current at end, so the first nextInt call
        // throws NoSuchElementException.
        if (step2 > 0 ? start > end : start < end) {
            z = false;
        }
        this.hasMore = z;
        this.current = !z ? end : start;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    public final Object nextInt() {
        int value = this.current;
        // The run ends only when a step lands exactly on last: 1 to 10 by 3 yields 1, 4, 7, 10,
        // after which hasMore is false.
        if (value == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.current = this.step + value;
        }
        return Integer.valueOf(value);
    }

    @Override
    public final Object next() {
        return nextInt();
    }

    @Override
    public final void remove() {
        throwReadOnly();
        throw null;
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
