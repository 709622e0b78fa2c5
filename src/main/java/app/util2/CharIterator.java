/*
 * Walks characters from a first to a last value by a fixed signed step and returns each one as a
 * Character. The constructor decides once whether the range is empty, and nextChar advances
 * current until it equals last. remove always throws.
 */
package app.util2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharIterator implements Iterator {
    public final int step;
    public final int last;
    public boolean hasMore;
    public int current;

    public CharIterator(char first, char last2, int stepVal) {
        step = stepVal;
        last = last2;
        // An empty range, such as 'e' down to 'a' with step 1, starts with hasMore false and
        // current parked at last.
        hasMore = stepVal > 0 ? first <= last2 : first >= last2;
        current = !hasMore ? last2 : first;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    public final Object nextChar() {
        int value = current;
        // Returning last clears hasMore, so the next call throws; this run ends only if first
        // reaches last in whole steps, for example 'a' to 'e' by 2 yields a, c, e.
        if (value == last) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            current = step + value;
        }
        return (char) value;
    }

    @Override
    public final Object next() {
        return nextChar();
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
