package app.rtp;

import com.google.android.exoplayer2.util.ParsableByteArray;

import app.image.request.ParserException;

import media.extractor.ExtractorOutput;

/**
 * Per-track RTP payload reader. createTrackOutput comes before any consume call. setFirstTimestamp
 * or seek sets the base from which packet timestamps are measured.
 */
public interface RtpReader
{
    /**
     * Creates the track output for this track.
     *
     * @see ExtractorOutput#track(int, int)
     */
    void createTrackOutput(ExtractorOutput extractorOutput, int trackId);

    /**
     * Sets the first received RTP timestamp.
     *
     * @param firstSampleTimestamp The first received RTP timestamp.
     */
    void setFirstTimestamp(long firstSampleTimestamp);

    /**
     * Called when the extractor is seeked.
     *
     * @param firstTimestamp    The first received RTP timestamp.
     * @param timestampOffsetUs The offset added to the computed sample times.
     */
    void seek(long firstTimestamp, long timestampOffsetUs);

    /**
     * Invoked when an RTP packet is read.
     *
     * @param sequence  The sequence number of the received RTP packet.
     * @param timestamp The RTP timestamp of the received packet.
     * @param buffer    The RTP payload of the packet.
     * @param rtpMarker Whether the RTP marker bit was set.
     * @throws ParserException If the payload cannot be parsed.
     */
    void consume(int sequence, long timestamp, ParsableByteArray buffer,
                 boolean rtpMarker) throws ParserException;
}
