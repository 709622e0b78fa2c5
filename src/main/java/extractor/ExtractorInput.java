/*
 * The two readFully overloads take the same arguments in different orders, offset and length first
 * or the target first, so the argument order of a call picks its meaning.
 */
package extractor;

/**
 * Input a media extractor reads from: a position within a stream of known (or -1) length, read
 * fully into arrays, or peeked without moving on.
 */
public interface ExtractorInput {
    long getPosition();

    long getLength();

    void readFully(int offset, int length, byte[] target);

    void readFully(byte[] target, int offset, int length);

    boolean peek(byte[] target, int offset, int length, boolean allowEndOfInput);
}
