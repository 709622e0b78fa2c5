/*
 * Adds one mutable field, value, to ComponentRegistry; it starts as null.
 */
package app.defaults;

import app.collection.ComponentRegistry;

/**
 * Holder of a value that starts unset; as AudioSinkDelegate's default delegate it is also the
 * registry of a list adapter's view-type delegates.
 */
public final class DefaultValue extends ComponentRegistry {
    public Object value;
}
