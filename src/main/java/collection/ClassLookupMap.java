package collection;

import java.util.HashMap;

/**
 * Map keyed by class combinations; callers lock it around reads and writes.
 */
public final class ClassLookupMap extends HashMap<Object, Object> {
}
