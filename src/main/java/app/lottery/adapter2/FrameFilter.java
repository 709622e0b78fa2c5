/*
 * Implementations return true to decode the frame and false to skip it.
 */
package app.lottery.adapter2;

/**
 * Decides whether a tag frame, given by the tag's major version and the four id characters, is
 * decoded.
 */
public interface FrameFilter {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
