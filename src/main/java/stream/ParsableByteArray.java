/*
 * Byte source contract: read fills a Buffer, takes a long limit and returns a long, alongside
 * close and a Timeout.
 */
package stream;

import okio.Buffer;
import okio.Timeout;
import java.io.Closeable;
import java.io.IOException;

public interface ParsableByteArray extends Closeable {
    @Override // java.io.Closeable
    void close() throws IOException;

    long read(Buffer messageNoticeView, long j);

    Timeout timeout();
}
