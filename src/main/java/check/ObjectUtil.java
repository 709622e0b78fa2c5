/*
 * Tests strings, collections and maps for null and emptiness.
 */
package check;

import java.util.Collection;
import java.util.Map;

public final class ObjectUtil {
    private ObjectUtil() {
    }

    /** False for null, an empty string, collection or map; true otherwise. */
    public static boolean isNotEmpty(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof CharSequence) {
            // Whitespace still counts, so " " gives true.
            return ((CharSequence) o).length() != 0;
        }
        if (o instanceof Collection) {
            return !((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return !((Map<?, ?>) o).isEmpty();
        }
        // Any other object, an empty array or the number 0 included, counts as non-empty.
        return true;
    }
}
