/*
 * Holds a Channels object whose SparseArray maps an interleaved channel number to that channel's
 * packet source. The array starts empty, and SparseArray.get returns null for a channel never put.
 */
package rtsp;

import android.util.SparseArray;

import media.rtsp.InterleavedRtpDataSource;

/**
 * Receive side of an RTSP connection: the packet queues by interleaved channel.
 */
public final class RtspBuffer {
    public final Channels channels = new Channels();

    public static final class Channels {
        public final SparseArray<InterleavedRtpDataSource> packets = new SparseArray<>();
    }
}
