/*
 * The first adjusted timestamp fixes a constant offset that every later one reuses, set under the
 * object's lock.
 */
package app.media;

/**
 * Turns the 90 kHz timestamps of a stream into microseconds on the player's timeline, counted
 * from the first timestamp seen (which lands on firstSampleTimestampUs).
 */
public final class TimestampAdjuster {
    public final long firstSampleTimestampUs;
    private long offsetUs = Long.MIN_VALUE;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /** Adjusts a 90 kHz timestamp; -9223372036854775807 (unset) stays unset. */
    public final synchronized long adjust(long pts90kHz) {
        if (pts90kHz == -9223372036854775807L) {
            return pts90kHz;
        }
        // Integer division applies here: 180000 ticks give 2000000 us, and 1 tick gives 11 us.
        long timeUs = pts90kHz * 1000000L / 90000L;
        if (offsetUs == Long.MIN_VALUE) {
            // With firstSampleTimestampUs 0 and a first pts of 180000, the offset is -2000000, so
            // that sample maps to 0 and pts 270000 maps to 1000000.
            offsetUs = firstSampleTimestampUs - timeUs;
        }
        return timeUs + offsetUs;
    }
}
