/*
 * Holds a wrapped media source, its lazy-preparation flag and a public, mutable structure field
 * that is seeded from the source at construction.
 */
package source;

/**
 * Wraps a media source and holds its structure ({@link #format}) as soon as it is known;
 * {@code lazyPreparation} delays preparing the wrapped source until it is first needed.
 */
public final class Source {

    public final SourceFactory wrapped;
    public final boolean lazyPreparation;
    public Object format;

    public Source(SourceFactory wrapped, boolean lazyPreparation) {
        this.wrapped = wrapped;
        this.lazyPreparation = lazyPreparation;
        // The structure is read once, here. A null result means it is not known yet, and format
        // stays null until it is assigned directly.
        this.format = wrapped.getInitialFormat();
    }
}
