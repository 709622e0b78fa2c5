/*
 * open, read, close and getLocalPort have the same signatures as UdpDataSource's; the other
 * methods add the transport line and the interleaved source.
 */
package media.rtsp;

import android.net.Uri;

import media.datasource.DataSpec;
import media.datasource.TransferListener;

/**
 * An RTP data channel of an RTSP session: a data source that also tells its transport line, its
 * local port, and the interleaved source that takes packets arriving on the RTSP connection.
 */
public interface CacheManager {
    long open(DataSpec dataSpec);

    int read(byte[] buffer, int offset, int readLength);

    Uri getUri();

    void close();

    void addTransferListener(TransferListener transferListener);

    String getTransport();

    int getLocalPort();

    InterleavedRtpDataSource getInterleavedSource();
}
