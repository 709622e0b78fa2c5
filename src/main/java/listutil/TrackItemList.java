/*
 * Copies count items at construction and serves them through AbstractList, so get and size work
 * while add and set throw UnsupportedOperationException; a count past the array's length pads with
 * nulls.
 */
package listutil;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * A fixed list of the selectable items of a track group.
 */
public final class TrackItemList extends AbstractList<Object> {
    private final Object[] items;

    public TrackItemList(int count, Object[] items) {
        this.items = Arrays.copyOf(items, count);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
