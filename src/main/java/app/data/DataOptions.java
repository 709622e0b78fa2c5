/*
 * A plain mutable map; each source decides the keys and the value types.
 */
package app.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Named options a data source builds its parser with.
 */
public final class DataOptions {
    public final Map<String, Object> values = new HashMap<>();
}
