/*
 * Reads variable-length integers whose byte count is the position of the first set bit in the
 * leading byte, optionally stripping that marker bit. State and length persist between calls, so a
 * read that stops after the length is known resumes without peeking again.
 */
package container;

import extractor.ExtractorInput;

public final class VarintReader {
    public static final long[] MASKS = new long[] {1 << 7, 1 << 6, 1 << 5, 1 << 4, 1 << 3, 1 << 2, 1 << 1, 1 << 0};

    public final byte[] buffer = new byte[8];
    public int state;
    public int length;
    public static long decode(int length, boolean masked, byte[] buffer) {
        long var = (long) buffer[0] & 0xFF;
        // Continuing the example, with a second byte 0x23, masking leaves 0x01 and the loop gives
        // 0x01<<8 | 0x23 = 291.
        if (masked) {
            // Mask the first byte.
            var &= ~MASKS[length - 1];
        }
        for (int mask = 1; mask < length; mask++) {
            var <<= 8;
            var |= (long) buffer[mask] & 0xFF;
        }
        return var;
    }

    public final long readVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) {
        if (state == 0) {
            // Read the first byte to establish the length.
            if (!input.peek(buffer, 0, 1, allowEndOfInput)) {
                return -1;
            }
            length = -1;
            // Example: first byte 0x41 fails MASKS[0]=0x80 and matches MASKS[1]=0x40, so length is
            // 2. A zero byte matches no mask and throws.
            int first = buffer[0] & 0xFF;
            for (int i = 0; i < 8; i++) {
                if ((first & MASKS[i]) != 0) {
                    length = i + 1;
                    break;
                }
            }
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            state = 1;
        }
        // A too-long value returns -2 without consuming anything, because the first byte was only
        // peeked.
        if (length > maximumAllowedLength) {
            state = 0;
            return -2;
        }
        input.readFully(buffer, 0, length);
        state = 0;
        return decode(length, removeLengthMask, buffer);
    }
}
