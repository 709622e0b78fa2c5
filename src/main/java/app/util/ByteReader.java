/*
 * A fixed-size buffer with a cursor; each read takes bytes at position, most significant first,
 * and moves the cursor past them.
 */
package app.util;

/**
 * Reads big-endian values from a byte array at a moving position.
 */
public final class ByteReader {
    public final byte[] data;
    private int position;

    public ByteReader(int size) {
        this.data = new byte[size];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        // No bounds check: reading past data.length throws ArrayIndexOutOfBoundsException. The
        // mask maps the signed byte to 0..255.
        return data[position++] & 0xFF;
    }

    public int readUnsignedInt24() {
        // Java evaluates the operands left to right, so the first byte read is the high one: bytes
        // 01 02 03 give 66051.
        return (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /**
     * Reads four bytes of which only the low seven bits each carry the value (28 bits in all).
     */
    public int readSyncSafeInt() {
        int b1 = readUnsignedByte();
        int b2 = readUnsignedByte();
        int b3 = readUnsignedByte();
        int b4 = readUnsignedByte();
        // Example: bytes 00 00 02 01 give (2 << 7) | 1 = 257.
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }
}
