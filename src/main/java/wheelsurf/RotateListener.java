/*
 * Contract a spinning wheel reports to at start, stop and reset.
 */
package wheelsurf;

/**
 * Callbacks of a wheel spin: the start button was tapped, the wheel stopped on a 1-based
 * position, or the wheel was reset.
 */
public interface RotateListener {
    void onRotateStart();

    void onRotateEnd(int position);

    void onRotateReset();
}
