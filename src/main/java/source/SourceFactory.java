package source;

/**
 * A media source: prepares the media and reports its structure (the timeline) when known.
 */
public interface SourceFactory {

    /** The structure of the media, or null while it is not known. */
    Object getInitialFormat();
}
