/*
 * Checks only the three-byte ID3 marker and wraps the bytes with the given length; frameFilter is
 * held but not applied here.
 */
package app.decoder;

import app.lottery.adapter2.FrameFilter;
import app.tags.TagMetadata;

/**
 * Turns the bytes of an ID3 tag into its metadata; the filter says which frames are wanted.
 */
public final class TagDecoder {
    public final FrameFilter frameFilter;

    public TagDecoder(FrameFilter frameFilter) {
        this.frameFilter = frameFilter;
    }

    /** Returns the tag of length bytes in data, or null when data does not start with "ID3". */
    public final TagMetadata decode(int length, byte[] data) {
        // Rejects a null array or one shorter than three bytes before indexing it.
        if (data == null || data.length < 3 || data[0] != 'I' || data[1] != 'D' || data[2] != '3') {
            return null;
        }
        return new TagMetadata(length, data);
    }
}
