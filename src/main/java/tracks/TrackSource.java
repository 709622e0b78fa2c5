/*
 * Immutable pair of the track set a program-table reader adds to and the packet id it reads.
 */
package tracks;

/**
 * Reader of one program's table within a stream: the track set it adds to and the packet id it
 * reads.
 */
public final class TrackSource {
    public final TrackSet trackSet;
    public final int pid;

    public TrackSource(TrackSet trackSet, int pid) {
        this.trackSet = trackSet;
        this.pid = pid;
    }
}
