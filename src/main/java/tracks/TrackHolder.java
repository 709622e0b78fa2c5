/*
 * Immutable slot binding one TrackSource reader to its entry in a TrackSet.
 */
package tracks;

/**
 * A track slot of a TrackSet: the reader of the packets sent under its id.
 */
public final class TrackHolder {
    public final TrackSource reader;

    public TrackHolder(TrackSource reader) {
        this.reader = reader;
    }
}
