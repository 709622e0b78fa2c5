/*
 * Contract for peeking ahead in an input without consuming it; peeks accumulate until
 * resetPeekPosition.
 */
package app.extractor;

import java.io.EOFException;

/**
 * Input that can be looked ahead without being consumed: peeked bytes stay readable until the
 * peek position is reset.
 */
public interface SourceInput {
    /** Copies length bytes at the peek position into target at offset and moves the peek on. */
    void peekFully(int offset, int length, byte[] target) throws EOFException;

    /**
     * Skips length bytes of peek without copying them, and is declared to throw EOFException if
     * the input ends first.
     */
    void advancePeekPosition(int length) throws EOFException;

    void resetPeekPosition();
}
