/*
 * Mutable holder of the RTP header fields and byte arrays that RtpPacket reads from. payload and
 * buffer both start as the shared RtpPacket.EMPTY array.
 */
package media.rtsp;

public final class RtpPacketBuilder {
   public long timestamp;
   public byte payloadType;
   public boolean marker;
   public byte[] payload;
   public int sequenceNumber;
   public int ssrc;
   public byte[] buffer;

   public RtpPacketBuilder() {
      byte[] empty = this.payload = RtpPacket.EMPTY;
      int unusedShift = 4 << 1;
      this.buffer = empty;
   }
}
