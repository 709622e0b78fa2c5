/*
 * Turns the payload of each RTP packet into one audio sample on a TrackOutput. Each sample's time
 * is in microseconds, measured from the first RTP timestamp and shifted by an offset.
 * createTrackOutput must run before consume. setFirstTimestamp or seek sets the reference
 * timestamp, and seek also sets the offset. lastSequenceNumber carries the packet order from one
 * consume call to the next.
 */
package app.rtp;

import android.util.Log;

import com.google.android.exoplayer2.util.ParsableByteArray;
import media.util.Util;

import extractor.TrackOutput;
import media.extractor.ExtractorOutput;

import media.rtsp.RtpPacket;
import media.rtsp.RtpPayloadFormat;

/**
 * Parses a PCM byte stream carried on RTP packets.
 */
public final class RtpPcmReader implements RtpReader
{
    public long firstTimestamp;

    public final RtpPayloadFormat format;
    public int lastSequenceNumber;
    public TrackOutput trackOutput;
    public long timestampOffset;

    public RtpPcmReader(RtpPayloadFormat format)
    {
        this.format = format;
        firstTimestamp = -9223372036854775807L;
        timestampOffset = 0;
        // -1 marks that no packet has been consumed yet, so the first packet skips the sequence
        // check.
        lastSequenceNumber = -1;

    }

    @Override
    public final void createTrackOutput(ExtractorOutput extractorOutput, int trackId)
    {
        // 1 is the audio track type
        trackOutput = extractorOutput.track(trackId, 1);
        trackOutput.setFormat(format.mediaFormat);
    }

    @Override
    public final void setFirstTimestamp(long firstTimestamp)
    {
        this.firstTimestamp = firstTimestamp;
    }

    @Override
    public final void seek(long firstTimestamp, long timestampOffset)
    {
        this.firstTimestamp = firstTimestamp;
        this.timestampOffset = timestampOffset;
    }

    @Override
    public final void consume(int sequenceNumber, long timestamp, ParsableByteArray data,
                        boolean rtpMarker)
    {
        // Throws NullPointerException if createTrackOutput has not run yet.
        trackOutput.getClass();
        if (lastSequenceNumber != -1)
        {
            // A mismatch only logs a warning, and the packet is still written.
            int expectedSequenceNumber = RtpPacket.computePaddedLength(lastSequenceNumber);
            if (sequenceNumber != expectedSequenceNumber)
            {
                Log.w("RtpPcmReader", Util.format("Received RTP packet with unexpected sequence number." +
                        " Expected: %d; received: %d.", expectedSequenceNumber, sequenceNumber));
            }
        }

        // With a clock rate of 8000 and a timestamp 16000 ticks past firstTimestamp, this gives
        // 2,000,000 microseconds plus timestampOffset.
        long timeUs = timestampOffset +
                Util.scaleLargeTimestamp(timestamp - firstTimestamp, 1000000L,
                        format.clockRate);
        // The whole remaining payload is written as a single sample.
        int sampleSize = data.bytesLeft();
        trackOutput.sampleData(sampleSize, data);
        // Every PCM sample is a key frame
        int sampleFlags = 1;
        trackOutput.sampleMetadata(timeUs, sampleFlags, sampleSize, 0, null);
        lastSequenceNumber = sequenceNumber;
    }
}
