/*
 * Immutable record tying a key class and a value class to one ActivityListener.
 */
package app.registry;

import app.load.ActivityListener;

public final class TypePairEntry {
    public final Class keyType;
    public final Class valueType;
    public final ActivityListener loader;

    public TypePairEntry(Class keyType, Class valueType, ActivityListener loader) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.loader = loader;
    }
}
