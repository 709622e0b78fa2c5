/*
 * Snaps a frame's planned release time onto the display's vsync grid and moves it earlier by the
 * release offset, using two fields a caller fills in nanoseconds.
 */
package video;

/**
 * Times video frame releases to the display's vsync: the refresh interval of the display and how
 * long before a vsync a frame is released (80% of the interval), both in nanoseconds, or
 * Long.MIN_VALUE + 1 when the display's refresh rate is unknown.
 */
public final class FrameReleaseHelper {

    public static final long UNSET = -9223372036854775807L;

    public long refreshIntervalNs = UNSET;
    public long frameReleaseTimeNs = UNSET;

    /**
     * The release time moved to the vsync closest to it, given a past vsync time, less the
     * release offset; unchanged when the refresh rate is unknown.
     */
    public long adjustReleaseTime(long releaseTimeNs, long lastVsyncTimeNs) {
        // Until the interval is known, or without a vsync reference, the time passes through
        // unchanged.
        if (refreshIntervalNs == UNSET || lastVsyncTimeNs == UNSET) {
            return releaseTimeNs;
        }
        // Example: interval 16,666,667, last vsync 0, release 40,000,000: periods 2, before
        // 33,333,334, after 50,000,001; release is nearer before, so with an offset of 13,333,333
        // the result is 20,000,001.
        long periods = (releaseTimeNs - lastVsyncTimeNs) / refreshIntervalNs;
        long before = lastVsyncTimeNs + refreshIntervalNs * periods;
        long after = before + refreshIntervalNs;
        // Equal distances keep the earlier vsync.
        long snapped = (after - releaseTimeNs) < (releaseTimeNs - before) ? after : before;
        return snapped - frameReleaseTimeNs;
    }
}
