/*
 * Immutable pair of a source, typed as Object, and the LoaderConfig it loads with. Neither is
 * checked for null.
 */
package app.model;

import app.model.loader.LoaderConfig;

/**
 * One loadable model: where its data comes from and the config it is loaded with.
 */
public final class ContentModel {
    public final Object source;
    public final LoaderConfig config;

    public ContentModel(Object source, LoaderConfig config) {
        this.source = source;
        this.config = config;
    }
}
