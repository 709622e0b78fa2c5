/*
 * Immutable pair of a Class and the TypeFactory registered for it.
 */
package app.registry;

public final class TypeFactoryEntry {
    public final Class type;
    public final app.load.TypeFactory factory;

    public TypeFactoryEntry(Class type, app.load.TypeFactory factory) {
        this.type = type;
        this.factory = factory;
    }
}
