/*
 * Mutable holder for one queued codec input, filled through set and reused through CodecWrapper's
 * pool.
 */
package codec;

import android.media.MediaCodec;

/**
 * One input buffer queued to a codec: its index, the byte range, the presentation time, flags and
 * (for protected content) the crypto info.
 */
public final class InputBuffer {
    public int index;
    public int offset;
    public int size;
    public long presentationTimeUs;
    public int flags;
    /**
     * Allocated once per holder and kept across reuse; set leaves it untouched, so crypto fields
     * are filled separately.
     */
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();

    public void set(int index, int offset, int size, long presentationTimeUs, int flags) {
        this.index = index;
        this.offset = offset;
        this.size = size;
        this.presentationTimeUs = presentationTimeUs;
        this.flags = flags;
    }
}
