/*
 * Contract for finding a resume point in a stream from a target time.
 */
package app.extractor;

/**
 * Finds where to resume reading a stream for a target time by scanning its timestamps.
 */
public interface SeekMap {
    SeekPoint getSeekPoint(StreamInput input, long targetTimeUs);

    /** Appends the stream's sync bytes to the scan buffer. */
    void appendSyncBytes();
}
