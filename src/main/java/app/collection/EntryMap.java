package app.collection;

import java.util.HashMap;

/**
 * Registered entries by their model/source/data key; callers lock it around access.
 */
public final class EntryMap extends HashMap<Object, Object> {
}
