/*
 * Holds a media track with start and end times and three flags, all set once in the constructor
 * and never changed.
 */
package app.image.request;

import source.MediaTrack;

public final class MediaSnapshot {
    public final boolean isDefault;
    public final boolean isForced;
    public final boolean isSync;
    public final long startUs;
    public final MediaTrack track;
    public final long endUs;

    /**
     * Arguments map in order to track, start, end, then the sync, default and forced flags.
     */
    public MediaSnapshot(MediaTrack mediaTrack, long j, long j2, boolean z, boolean z2, boolean z3) {
        this.track = mediaTrack;
        this.startUs = j;
        this.endUs = j2;
        this.isSync = z;
        this.isDefault = z2;
        int i = 6 ^ 1;
        this.isForced = z3;
    }
}
