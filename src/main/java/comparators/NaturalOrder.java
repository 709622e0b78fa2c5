/*
 * A single shared comparator that casts the first value to Comparable and returns its compareTo
 * result; a value that is not Comparable throws ClassCastException.
 */
package comparators;

import compare.ComparisonType;

/**
 * Orders Comparable values by their own compareTo (the natural order).
 */
public final class NaturalOrder implements ComparisonType {

    public static final NaturalOrder INSTANCE = new NaturalOrder();

    private NaturalOrder() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        return ((Comparable<Object>) a).compareTo(b);
    }
}
