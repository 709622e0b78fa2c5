/*
 * Backed by a BitSet that grows as flags are set, so initialCapacity only sizes it at first.
 * Negative flags throw, and size counts distinct flags, so a flag set twice counts once.
 */
package flags;

import java.util.BitSet;

/**
 * A set of int flags.
 */
public final class FlagSet {

    public final BitSet flags;

    public FlagSet(int initialCapacity) {
        this.flags = new BitSet(initialCapacity);
    }

    public void set(int flag) {
        flags.set(flag);
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.cardinality();
    }
}
