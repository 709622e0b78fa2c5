/*
 * The position is kept as a byte offset plus a bit offset from 0 to 7; every read goes through
 * readBit, which tests one bit and moves on by one.
 */
package extractor;

/**
 * Reads values bit by bit, most significant bit first, from a byte array. mode is a tag of the
 * creating code and does not change the reading.
 */
public final class BitReader {
    public byte[] data;
    public final int mode;
    private int byteOffset;
    private int bitOffset;

    public BitReader(byte[] data, int mode) {
        this.data = data;
        this.mode = mode;
    }

    /**
     * Moves to a bit position counted from the start of data.
     */
    public void setPosition(int position) {
        // Example: position 19 gives byte 2, bit 3.
        byteOffset = position / 8;
        bitOffset = position - byteOffset * 8;
    }

    public int getPosition() {
        return byteOffset * 8 + bitOffset;
    }

    public boolean readBit() {
        // 0x80 >> bitOffset selects bit 7 down to bit 0 of the byte, so bit offset 0 is the byte's
        // highest bit; reading past the array throws.
        boolean set = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBits(1);
        return set;
    }

    /**
     * Reads numBits (0 to 32) bits as an unsigned value.
     */
    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            // Example: byte 0xA0 read for 3 bits from position 0 gives bits 1, 0, 1, which is
            // value 5. With 32 bits and the first one set, the int comes out negative.
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public void skipBits(int numBits) {
        int position = getPosition() + numBits;
        setPosition(position);
    }
}
