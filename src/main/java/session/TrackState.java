/*
 * Immutable value holding the four parts of one pending change, so it can be kept and reported
 * later with the values it had when built.
 */
package session;

/**
 * A track change waiting to be reported: the track's format, its id, the caller's tag and the
 * reason of the change.
 */
public final class TrackState {
    public final Object format;
    public final int id;
    public final Object tag;
    public final int reason;

    public TrackState(Object format, int id, Object tag, int reason) {
        this.format = format;
        this.id = id;
        this.tag = tag;
        this.reason = reason;
    }
}
