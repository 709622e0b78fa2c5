/*
 * A string-keyed HashMap of values. set returns this so calls chain, and a later set on the same
 * key replaces the earlier value.
 */
package app.imaging;

import java.util.HashMap;
import java.util.Map;

/**
 * Named options of one image load or encode (sizes, formats, flags).
 */
public final class ImageOptions {
    private final Map<String, Object> values = new HashMap<>();

    public ImageOptions set(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public boolean has(String key) {
        // has can tell a key set to null from one never set, which get cannot, since both read as
        // null.
        return values.containsKey(key);
    }
}
