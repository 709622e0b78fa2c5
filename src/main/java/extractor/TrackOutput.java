/*
 * An extractor feeds one TrackOutput per track: the format through setFormat, the sample bytes in
 * pieces through sampleData, and one sampleMetadata call that closes each sample.
 */
package extractor;

import app.image.request.ExtraInfo;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Receives the samples of one track from an extractor: its format, the bytes of each sample and
 * then the sample's time and flags (1: key frame).
 */
public interface TrackOutput {

    void setFormat(ExtraInfo format);

    /** Takes {@code length} bytes from the current position of {@code data}. */
    void sampleData(int length, ParsableByteArray data);

    /**
     * Ends a sample: its time, flags, size, the size of the bytes written after it that belong
     * to the next sample, and its encryption data (null when clear).
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
