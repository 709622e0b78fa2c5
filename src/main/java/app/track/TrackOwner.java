/*
 * Two lifecycle callbacks without arguments or results.
 */
package app.track;

/**
 * Owner of a session's tracks; told when its tracks are created and released.
 */
public interface TrackOwner {
    void onCreate();

    void onRelease();
}
