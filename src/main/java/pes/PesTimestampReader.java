/*
 * Reads a 33-bit clock value from the nine bytes at a SampleBuffer's position, after checking the
 * fixed marker bits. A short or malformed header returns the same sentinel, and position is only
 * read, never advanced.
 */
package pes;

import app.media.SampleBuffer;

/**
 * Reads the presentation timestamp (90 kHz) of the pack header at the buffer's position, without
 * moving it; -9223372036854775807 when the header carries none.
 */
public final class PesTimestampReader {

    private PesTimestampReader() {
    }

    public static long readPts(SampleBuffer buffer) {
        int start = buffer.position;
        // Fewer than nine readable bytes before limit cannot hold the header, so nothing is
        // copied.
        if (buffer.limit - start < 9) {
            return -9223372036854775807L;
        }
        byte[] b = new byte[9];
        System.arraycopy(buffer.data, start, b, 0, 9);
        // MPEG-2 pack header: marker bits must be set
        if ((b[0] & 0xC4) != 0x44 || (b[2] & 0x04) != 0x04 || (b[4] & 0x04) != 0x04
                || (b[5] & 0x01) != 0x01 || (b[8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        // The bits are joined from fields that the marker bits split apart, 3+2+8+5+2+8+5 = 33.
        // For example, if only the required markers are set and b[3] is 0x01, the result is 1 << 5
        // = 32.
        return ((b[0] & 0x38L) >> 3) << 30
                | (b[0] & 0x03L) << 28
                | (b[1] & 0xFFL) << 20
                | ((b[2] & 0xF8L) >> 3) << 15
                | (b[2] & 0x03L) << 13
                | (b[3] & 0xFFL) << 5
                | (b[4] & 0xF8L) >> 3;
    }
}
