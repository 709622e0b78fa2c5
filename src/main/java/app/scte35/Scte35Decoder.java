/*
 * Each call returns a new, empty Metadata whatever the buffer holds; the input is never read.
 */
package app.scte35;

import app.decoder.DecoderFactory;
import app.metadata.Metadata;
import app.metadata.MetadataInputBuffer;

/**
 * Decoder of SCTE-35 splice information (ad cue) metadata, chosen for "application/x-scte35".
 */
public final class Scte35Decoder implements DecoderFactory {
    /** The app shows no ad cues, so a splice section decodes to metadata without entries. */
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        return new Metadata();
    }
}
