package app.scte35;

import app.decoder.DecoderFactory;

/**
 * Decoder of SCTE-35 splice information (ad cue) metadata, chosen for "application/x-scte35".
 */
public final class Scte35Decoder implements DecoderFactory {
}
