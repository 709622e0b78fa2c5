/*
 * decode never reads from the input buffer and never consults frameFilter. Every call returns a
 * separate new Metadata, so one result is never shared between calls.
 */
package app.id3;

import app.decoder.DecoderFactory;
import app.lottery.adapter2.FrameFilter;
import app.metadata.Metadata;
import app.metadata.MetadataInputBuffer;

/**
 * Decoder chosen for "application/id3" stream metadata. The app shows no ID3 frames, so a block
 * decodes to metadata without entries; frameFilter (null for all frames) is kept for callers.
 */
public final class Id3Decoder implements DecoderFactory {
    public final FrameFilter frameFilter;

    public Id3Decoder(FrameFilter frameFilter) {
        this.frameFilter = frameFilter;
    }

    public Metadata decode(MetadataInputBuffer inputBuffer) {
        return new Metadata();
    }
}
