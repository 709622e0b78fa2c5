/*
 * Contract for a loader that can be advanced or seeked to a position and asked whether it is
 * loading. It also reports its buffered time and next load time in microseconds.
 */
package app.loader;

/**
 * A loader that can be advanced to a position and asked how far it has loaded. Times are in
 * microseconds; Long.MIN_VALUE means nothing pending.
 */
public interface AudioOutput {
    boolean advanceAll(long positionUs);

    boolean isLoading();

    /**
     * Long.MIN_VALUE here means no load is pending.
     */
    long getMinNextTimeUs();

    long getBufferedTimeUs();

    void seekAll(long positionUs);
}
