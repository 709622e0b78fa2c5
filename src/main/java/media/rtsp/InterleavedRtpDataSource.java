/*
 * RTP data source for RTSP interleaved over TCP. Packets put on packetQueue are drained by read
 * into the caller's buffers. Bytes from a packet that do not fit are kept in pendingBytes and
 * served first on the next read. open takes the channel number from the DataSpec URI port, and
 * getTransport builds the Transport header from it, so open must run before getTransport.
 */
package media.rtsp;

import android.net.Uri;

import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import media.datasource.BaseDataSource;
import media.datasource.DataSpec;

import media.util.Util;

import com.google.android.exoplayer2.util.Assertions;

public final class InterleavedRtpDataSource extends BaseDataSource implements CacheManager {
   public final LinkedBlockingQueue packetQueue;
   public final long timeoutMs;
   public int interleavedChannel;
   /**
    * Unreturned tail of the last packet; empty when nothing is left over.
    */
   public byte[] pendingBytes;

   public InterleavedRtpDataSource(long timeoutMs) {
      super(true);
      this.timeoutMs = timeoutMs;
      this.packetQueue = new LinkedBlockingQueue();
      this.pendingBytes = new byte[0];
      this.interleavedChannel = -1;
   }

   public Uri getUri() {
      return null;
   }

   public InterleavedRtpDataSource getInterleavedSource() {
      return this;
   }

   public long open(DataSpec dataSpec) {
      this.interleavedChannel = dataSpec.uri.getPort();
      return -1L;
   }

   /**
    * Serves pending bytes first, then at most one queued packet. Example: readLength 100 with 30
    * bytes pending copies those 30, then polls a 120-byte packet, copies 70 of it, keeps 50
    * pending and returns 100.
    */
   public int read(byte[] buffer, int offset, int readLength) {
      if (readLength == 0) {
         return 0;
      } else {
         int copied = Math.min(readLength, this.pendingBytes.length);
         System.arraycopy(this.pendingBytes, 0, buffer, offset, copied);
         int bytesRead = copied + 0;
         byte[] pending = this.pendingBytes;
         this.pendingBytes = Arrays.copyOfRange(pending, copied, pending.length);
         // The pending bytes alone filled the request, so no packet is polled.
         if (bytesRead == readLength) {
            return bytesRead;
         } else {
            interrupted: {
               byte[] packet;
               try {
                  // Waits up to timeoutMs. Reaching here means every pending byte was copied, so
                  // pendingBytes is empty.
                  packet = (byte[])this.packetQueue.poll(this.timeoutMs, TimeUnit.MILLISECONDS);
               } catch (InterruptedException e) {
                  // Restores the interrupt flag so callers can see it, then falls through to
                  // return -1.
                  Thread.currentThread().interrupt();
                  break interrupted;
               }

               // A timeout is reported as end of input.
               if (packet == null) {
                  return -1;
               }

               copied = Math.min(readLength - bytesRead, packet.length);
               System.arraycopy(packet, 0, buffer, offset + bytesRead, copied);
               bytesRead += copied;
               // Keeps only the part that did not fit; overwriting pendingBytes loses nothing,
               // because it was already empty.
               if (copied < packet.length) {
                  this.pendingBytes = Arrays.copyOfRange(packet, copied, packet.length);
               }

               return bytesRead;
            }

            return -1;
         }
      }
   }

   public void close() {
   }

   /**
    * Reports the interleaved channel, not a socket port; it is -1 until open runs.
    */
   public int getLocalPort() {
      return this.interleavedChannel;
   }

   public String getTransport() {
      int channel = this.interleavedChannel;
      boolean hasChannel = false;
      if (channel != -1) {
         int unusedShift = 1 << 4;
         hasChannel = true;
      }

      // Throws if open has not set a channel.
      Assertions.checkState(hasChannel);
      Object[] args = new Object[2];
      args[0] = channel;
      args[1] = channel + 1;
      // Example: channel 4 gives "RTP/AVP/TCP;unicast;interleaved=4-5".
      return Util.format("RTP/AVP/TCP;unicast;interleaved=%d-%d", args);
   }
}
