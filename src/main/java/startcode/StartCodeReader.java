/*
 * Reads a big-endian 32-bit value from four consecutive bytes.
 */
package startcode;

/**
 * Reads the 4-byte big-endian start code of an MPEG program stream at a position.
 */
public final class StartCodeReader {

    private StartCodeReader() {
    }

    public static int readStartCode(int offset, byte[] data) {
        // Each byte is masked to 0-255 before shifting, so sign extension cannot set high bits.
        // offset+3 must lie inside data. Example: bytes 12 34 56 78 give 0x12345678.
        return (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16
                | (data[offset + 2] & 0xFF) << 8 | (data[offset + 3] & 0xFF);
    }
}
