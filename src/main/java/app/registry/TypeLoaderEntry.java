/*
 * Immutable pair of a Class and the ImageLoader registered for it.
 */
package app.registry;

import app.imaging.ImageLoader;

public final class TypeLoaderEntry {
    public final Class type;
    public final ImageLoader loader;

    public TypeLoaderEntry(Class type, ImageLoader loader) {
        this.type = type;
        this.loader = loader;
    }
}
