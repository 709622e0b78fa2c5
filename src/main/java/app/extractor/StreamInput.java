/*
 * Contract for a positioned stream of known length that seekers read bytes from.
 */
package app.extractor;

/**
 * The stream a seeker reads from: its current position, its length and a way to read bytes.
 */
public interface StreamInput {
    long getPosition();

    long getLength();

    void readFully(int offset, int length, byte[] target);
}
