/*
 * Until a packet queue is set, findPacketQueue returns null and interleavedChannel returns -1.
 */
package rtsp;

import media.rtsp.InterleavedRtpDataSource;

/**
 * A track's transport inside an RTSP session: the packet queue of the track, if the session has
 * set it up, and the interleaved channel its packets arrive on.
 */
public final class RtspChannel {
    public InterleavedRtpDataSource packetQueue;

    public final InterleavedRtpDataSource findPacketQueue() {
        return packetQueue;
    }

    public final int interleavedChannel() {
        // -1 marks that no queue is set, since it can never be a real channel number.
        return packetQueue == null ? -1 : packetQueue.interleavedChannel;
    }
}
