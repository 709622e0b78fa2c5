/*
 * Immutable pair of two untyped objects set once in the constructor.
 */
package app.track;

/**
 * What a content model is built from: the source of its data and the loader settings.
 */
public final class TrackState {
    public final Object source;
    public final Object config;

    public TrackState(Object source, Object config) {
        this.source = source;
        this.config = config;
    }
}
