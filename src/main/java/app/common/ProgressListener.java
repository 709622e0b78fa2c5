/*
 * onFinish is an alias that forwards to onFinished, so implementers write only onFinished.
 */
package app.common;

/**
 * Told each second how long a countdown still runs (hours, minutes, seconds), and when it ends.
 */
public interface ProgressListener {
    void onProgress(long hours, long minutes, long seconds);

    void onFinished();

    default void onFinish() {
        onFinished();
    }
}
