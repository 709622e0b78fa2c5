/*
 * RTP data source over UDP that delegates to a UdpDataSource built with the given socket timeout.
 * read turns a DataSourceException with reason 2002 into -1 and rethrows any other. getTransport
 * builds the client_port header from the socket's local port, so it needs a bound socket. close
 * also closes the fallback source when one is set.
 */
package media.rtsp;

import android.net.Uri;

import app.common.AppUtils;

import java.net.DatagramSocket;
import java.util.Collections;
import java.util.Map;

import media.datasource.DataSpec;
import media.datasource.DataSourceException;
import media.datasource.TransferListener;
import media.datasource.UdpDataSource;

import media.util.Util;

import com.google.android.exoplayer2.util.Assertions;

public final class RtpDataSource implements CacheManager {
   public final UdpDataSource udpSource;
   /**
    * Closed along with this source when non-null.
    */
   public RtpDataSource fallback;

   public RtpDataSource(long socketTimeoutMillis) {
      this.udpSource = new UdpDataSource(AppUtils.checkedLongToInt(socketTimeoutMillis));
   }

   public int read(byte[] buffer, int offset, int readLength) {
      try {
         int bytesRead = this.udpSource.read(buffer, offset, readLength);
         return bytesRead;
      } catch (DataSourceException e) {
         // Only reason 2002 becomes end of input (-1); every other failure still propagates.
         if (e.reason == 2002) {
            return -1;
         } else {
            throw e;
         }
      }
   }

   public Map getResponseHeaders() {
      return Collections.emptyMap();
   }

   public InterleavedRtpDataSource getInterleavedSource() {
      // Null marks this as a non-interleaved source, unlike InterleavedRtpDataSource, which
      // returns itself.
      return null;
   }

   public void addTransferListener(TransferListener transferListener) {
      this.udpSource.addTransferListener(transferListener);
   }

   public String getTransport() {
      int localPort = this.getLocalPort();
      // Throws while udpSource has no socket.
      Assertions.checkState(localPort != -1);
      // Example: local port 50000 gives "RTP/AVP;unicast;client_port=50000-50001".
      return Util.format("RTP/AVP;unicast;client_port=%d-%d", localPort, localPort + 1);
   }

   public int getLocalPort() {
      DatagramSocket socket = this.udpSource.socket;
      // -1 while udpSource has no socket.
      int localPort = socket != null ? socket.getLocalPort() : -1;
      return localPort != -1 ? localPort : -1;
   }

   public Uri getUri() {
      return this.udpSource.uri;
   }

   public long open(DataSpec dataSpec) {
      this.udpSource.open(dataSpec);
      int unusedMask = 5 & 7;
      return -1L;
   }

   public void close() {
      this.udpSource.close();
      RtpDataSource fallbackSource = this.fallback;
      if (fallbackSource != null) {
         fallbackSource.close();
      }

   }
}
