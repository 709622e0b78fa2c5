/*
 * Holds bytes in data with a read cursor, position, and an end mark, limit; reserve and append
 * fill the buffer, and the read methods advance position. No read checks limit, so callers must
 * stop there themselves, and reading past the array throws ArrayIndexOutOfBoundsException.
 */
package app.media;

/**
 * A growable byte buffer read from position up to limit: the bytes of a stream that a seeker
 * scans for start codes and timestamps.
 */
public final class SampleBuffer {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /** Makes room for size bytes and resets the buffer to read them from the start. */
    public final void reserve(int size) {
        // A larger array is made only when needed, and its old bytes are not kept; a smaller size
        // reuses the array with whatever bytes it held.
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
        limit = size;
    }

    /** Appends length bytes of bytes after the current limit. */
    public final void append(int length, byte[] bytes) {
        if (limit + length > data.length) {
            // Grows to double the length, or to the exact need if that is larger: with length 10
            // and limit 8, appending 5 gives a 20-byte array.
            byte[] grown = new byte[Math.max(data.length * 2, limit + length)];
            System.arraycopy(data, 0, grown, 0, limit);
            data = grown;
        }
        System.arraycopy(bytes, 0, data, limit, length);
        limit += length;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void skipBytes(int count) {
        position += count;
    }

    public final int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public final int readUnsignedShort() {
        // The two bytes are read big-endian: 0x01 then 0x02 give 258.
        int value = (data[position] & 0xFF) << 8 | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }

    /** Reads the next byte as table flags (the same as readUnsignedByte). */
    public final int getFlags() {
        return readUnsignedByte();
    }

    /** Copies the next length bytes into target starting at offset. */
    public final void readBytes(int offset, int length, byte[] target) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
