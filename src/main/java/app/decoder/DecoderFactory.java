/*
 * Each implementation handles one format and reads the sample from the given input buffer.
 */
package app.decoder;

import app.metadata.Metadata;
import app.metadata.MetadataInputBuffer;

/**
 * Metadata decoder of one stream format (ID3, ICY, EMSG, SCTE-35): turns a sample buffer into
 * its metadata entries.
 */
public interface DecoderFactory {
    Metadata decode(MetadataInputBuffer inputBuffer);
}
