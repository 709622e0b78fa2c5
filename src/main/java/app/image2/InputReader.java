/*
 * Source that reads raw bytes, unsigned bytes and shorts, and can skip ahead.
 */
package app.image2;

public interface InputReader {
    long skip(long lengthToSkip);

    int read(int length, byte[] output) throws ComponentRegistry;

    int readUnsignedByte() throws ComponentRegistry;

    short readShort() throws ComponentRegistry;
}
