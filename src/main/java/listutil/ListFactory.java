/*
 * Copies the array before wrapping it, so later writes to items don't show; a count beyond the
 * array's length pads with nulls.
 */
package listutil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Makes read-only lists from the first count elements of an array.
 */
public class ListFactory {
    public List<Object> of(int count, Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(items, count)));
    }
}
