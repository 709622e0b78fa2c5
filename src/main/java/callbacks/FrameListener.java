/*
 * Single-method hook a header calls to close its screen.
 */
package callbacks;

/**
 * Told to close the screen it belongs to.
 */
public interface FrameListener {
    void finishActivity();
}
