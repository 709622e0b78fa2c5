/*
 * Records which int event kinds occurred as true entries in a SparseBooleanArray. Adding a kind
 * twice keeps one entry, and keyAt(0) to keyAt(size-1) returns the kinds in ascending order.
 */
package playerutil;

import android.util.SparseBooleanArray;

/**
 * The set of event kinds that happened in one player update: flags marks each kind present;
 * keyAt walks them in order.
 */
public final class SparseSource {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public final void add(int kind) {
        flags.put(kind, true);
    }

    public final int size() {
        return flags.size();
    }

    public final int keyAt(int index) {
        return flags.keyAt(index);
    }
}
