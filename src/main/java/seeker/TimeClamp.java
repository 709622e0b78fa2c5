/*
 * Single-method interface, so a lambda or method reference can implement it.
 */
package seeker;

/**
 * Maps a seek time to the index of the frame to seek to, inside the media's range.
 */
public interface TimeClamp {

    long clampTimeUs(long timeUs);
}
