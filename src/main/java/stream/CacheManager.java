package stream;

import java.io.OutputStream;

/**
 * OutputStream view over a buffer; writes land in it directly, so flush and close do nothing and
 * the buffer stays usable.
 */
public final class CacheManager extends OutputStream {
    public final MessageNoticeView buffer;

    public CacheManager(MessageNoticeView messageNoticeView) {
        this.buffer = messageNoticeView;
    }

    @Override
    public final void write(int i) {
        this.buffer.writeByte((byte) i);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        // The buffer takes offset and count before the array.
        this.buffer.write(i, i2, bArr);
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
