/*
 * Segment index for one stream, queried by segment number or by time. All times and durations are
 * in microseconds. Most queries need the period's duration, and those that depend on the present
 * also take nowUs.
 */
package app.check;

import app.output.ListenerOutput;

/**
 * Index of the segments of one stream: numbers, start times and durations in microseconds.
 */
public interface CheckHolder {
    boolean hasPendingWork();

    long getNextTimeUs();

    long adjustPosition(long segmentNum);

    long getClampedUs(long segmentNum, long periodDurationUs);

    ListenerOutput getOutput(long segmentNum);

    long getLastUs(long timeUs, long periodDurationUs);

    long getStartUs(long periodDurationUs, long nowUs);

    long getSpeedFactor(long periodDurationUs);

    long getPositionUs(long periodDurationUs, long nowUs);

    long getStepUs(long periodDurationUs, long nowUs);
}
