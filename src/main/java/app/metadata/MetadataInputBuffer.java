/*
 * Decoder input buffer with an extra timeUs2 field that MetadataRenderer fills before decoding.
 */
package app.metadata;

import decoder.DecoderInputBuffer;

public final class MetadataInputBuffer extends DecoderInputBuffer {

    public long timeUs2;

    public MetadataInputBuffer() {
        super(1);
    }
}
