/*
 * Byte sink contract: write takes bytes from a Buffer with a long count, alongside flush, close
 * and a Timeout.
 */
package stream;

import okio.Buffer;
import okio.Timeout;
import java.io.Closeable;
import java.io.Flushable;

public interface DetailRequest extends Closeable, Flushable {
    void write(Buffer messageNoticeView, long j);

    @Override // java.io.Closeable
    void close();

    @Override // java.io.Flushable
    void flush();

    Timeout timeout();
}
