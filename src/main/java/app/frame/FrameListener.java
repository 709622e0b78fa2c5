/*
 * Callback that receives the server time in milliseconds as progress advances.
 */
package app.frame;

/**
 * Told of the server time while a download or playback progresses.
 */
public interface FrameListener {
    void onProgress(long serverTimeMs);
}
