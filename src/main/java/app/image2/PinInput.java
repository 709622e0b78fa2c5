/*
 * A BufferedInputStream with a 64 KiB buffer whose mark never lets the limit fall below cursor.
 */
package app.image2;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * A buffered image stream that header parsers can mark and rewind. digits is the read buffer;
 * cursor is the least mark limit kept, raised to the whole buffer by the holder's clear() so that
 * a parser may rewind over everything read so far.
 */
public final class PinInput extends BufferedInputStream {
    public final Object pool;
    public byte[] digits;
    public int cursor;

    public PinInput(InputStream in, Object pool) {
        super(in, 64 * 1024);
        this.pool = pool;
        // Taken once: digits is the buffer array at construction, and BufferedInputStream may swap
        // in a larger array when a mark limit exceeds 64 KiB.
        this.digits = buf;
    }

    @Override
    public synchronized void mark(int readLimit) {
        // With cursor at 65536, mark(8) still keeps 65536 bytes rewindable; with cursor at 0 the
        // caller's limit stands.
        super.mark(Math.max(readLimit, cursor));
    }
}
