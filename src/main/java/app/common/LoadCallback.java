/*
 * Carries no data, so implementers read any loaded result from their own state.
 */
package app.common;

/**
 * Told when an image load finished, or failed.
 */
public interface LoadCallback {
    void onLoaded();

    void onFailed();
}
