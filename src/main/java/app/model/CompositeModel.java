/*
 * Immutable bundle passed around as one value. Every field is final and set once by the
 * constructor, which checks nothing, so any part may be null.
 */
package app.model;

import java.util.concurrent.Executor;

import app.model.loader.LoaderConfig;

/**
 * A load engine's parts put together: the executors the work runs on, the key mapper, the parser
 * and the config.
 */
public final class CompositeModel {
    public final Executor ioExecutor;
    public final Executor diskExecutor;
    public final Executor networkExecutor;
    public final Executor mainExecutor;
    /**
     * Both mapper and parser are typed as Object, so each user must cast them to the type it
     * expects; nothing here checks that type.
     */
    public final Object mapper;
    public final Object parser;
    /**
     * LoaderConfig is mutable. If the same instance is shared with ContentModel objects, a change
     * made through one holder is seen by all.
     */
    public final LoaderConfig config;

    public CompositeModel(Executor ioExecutor, Executor diskExecutor, Executor networkExecutor, Executor mainExecutor,
            Object mapper, Object parser, LoaderConfig config) {
        this.ioExecutor = ioExecutor;
        this.diskExecutor = diskExecutor;
        this.networkExecutor = networkExecutor;
        this.mainExecutor = mainExecutor;
        this.mapper = mapper;
        this.parser = parser;
        this.config = config;
    }
}
