/*
 * An abstract inclusive range of ints from first to last by step. Each iterator() call builds a
 * new IntIterator over these fixed bounds, so one range can be walked many times.
 */
package app.util2;

import java.util.Iterator;

/**
 * Base of the inclusive ranges here: first..last walked by step. The no-argument form is the empty
 * range 1..0.
 */
public abstract class ActivityDialog implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    public ActivityDialog() {
        this(1, 0, 1);
    }

    public ActivityDialog(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator iterator() {
        return new IntIterator(first, last, step);
    }
}
