/*
 * OutputStream that appends every written byte to an in-memory okio Buffer. flush and close do
 * nothing, so the buffer stays usable after the stream is closed.
 */
package stream;

import okio.Buffer;
import java.io.OutputStream;

public final class CacheManager extends OutputStream {
    public final Buffer buffer;

    public CacheManager(Buffer messageNoticeView) {
        this.buffer = messageNoticeView;
    }

    @Override
    public final void write(int i) {
        // Only the low eight bits are kept, so 0x1FF is written as 0xFF.
        this.buffer.writeByte((byte) i);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        this.buffer.write(bArr, i, i2);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void close() {
    }

    @Override
    public final String toString() {
        return this.buffer + ".outputStream()";
    }
}
