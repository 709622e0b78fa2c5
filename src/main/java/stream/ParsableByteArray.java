package stream;

import java.io.Closeable;
import java.io.IOException;

/**
 * Reading counterpart of DetailRequest, but its close may throw IOException.
 */
public interface ParsableByteArray extends Closeable {
    @Override // java.io.Closeable
    void close() throws IOException;

    long read(MessageNoticeView messageNoticeView, long j);

    TrackCache timeout();
}
