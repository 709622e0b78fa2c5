/*
 * Subclasses supply navigation only; the three mutating methods are final and always throw
 * UnsupportedOperationException, so no subclass can enable them.
 */
package iteration;

import java.util.ListIterator;

/**
 * A list iterator that cannot change its list.
 */
public abstract class ReadOnlyListIterator<E> implements ListIterator<E> {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }
}
