/*
 * Metadata decoder that ignores its input: every block, whatever its kind, decodes to a fresh
 * empty Metadata.
 */
package app.emsg;

import app.decoder.DecoderFactory;
import app.metadata.Metadata;
import app.metadata.MetadataInputBuffer;

/**
 * Decoder chosen for in-band event messages (kind 1, "application/x-emsg") and application
 * information tables (kind 0). The app acts on neither, so a block decodes to metadata without
 * entries.
 */
public final class EventMessageDecoder implements DecoderFactory {
    public final int kind;

    public EventMessageDecoder(int kind) {
        this.kind = kind;
    }

    /**
     * The buffer is never read, so any content, including an empty block, gives the same result.
     */
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        return new Metadata();
    }
}
