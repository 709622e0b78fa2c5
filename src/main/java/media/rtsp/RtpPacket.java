/*
 * RTP packet value whose fields are copied from an RtpPacketBuilder. equals and hashCode use only
 * header fields: payload type, sequence number, marker, timestamp and SSRC. Payload bytes play no
 * part, so two packets with different data but equal headers compare equal.
 */
package media.rtsp;

import app.json.codec.GlUtil;

import media.util.Util;

public final class RtpPacket {
   public static final byte[] EMPTY = new byte[0];
   public final byte[] payload;
   public final byte payloadType;
   public final boolean marker;
   public final int sequenceNumber;
   public final long timestamp;
   public final int ssrc;

   public RtpPacket(RtpPacketBuilder builder) {
      this.marker = builder.marker;
      this.payloadType = builder.payloadType;
      this.sequenceNumber = builder.sequenceNumber;
      this.timestamp = builder.timestamp;
      this.ssrc = builder.ssrc;
      int payloadWords = builder.payload.length / 4;
      this.payload = builder.buffer;
   }

   public static int computePaddedLength(int payloadLength) {
      return GlUtil.toUnsignedShort(payloadLength + 1);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && RtpPacket.class == other.getClass()) {
         RtpPacket packet = (RtpPacket)other;
         return this.payloadType == packet.payloadType && this.sequenceNumber == packet.sequenceNumber && this.marker == packet.marker && this.timestamp == packet.timestamp && this.ssrc == packet.ssrc;
      } else {
         return false;
      }
   }

   public int hashCode() {
      // Uses the usual 31-multiplier hash over the fields that equals compares, keeping the two
      // consistent; 527 is 17 * 31.
      int result = this.payloadType + 527;
      int withSequence = result * 31 + this.sequenceNumber;
      int markerBit = this.marker ? 1 : 0;
      long time = this.timestamp;
      int source = this.ssrc;
      int unusedShift = 5 << 0;
      result = withSequence * 31 + markerBit;
      // The long timestamp is folded to an int by XORing its high and low 32-bit halves.
      return (result * 31 + (int)(time ^ time >>> 32)) * 31 + source;
   }

   public String toString() {
      Object[] args = new Object[]{this.payloadType, this.sequenceNumber, this.timestamp, this.ssrc, this.marker};
      // SSRC is printed in hex; the other numbers are printed in decimal.
      return Util.format("RtpPacket(payloadType=%d, seq=%d, timestamp=%d, ssrc=%x, marker=%b)", args);
   }
}
