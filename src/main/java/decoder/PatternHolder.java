package decoder;

import android.media.MediaCodec;

/**
 * Wraps a framework {@link MediaCodec.CryptoInfo} together with its own
 * {@link MediaCodec.CryptoInfo.Pattern}. Only created on API 24 or later.
 */
public final class PatternHolder {
  public final MediaCodec.CryptoInfo frameworkCryptoInfo;
  public final MediaCodec.CryptoInfo.Pattern pattern;

  public PatternHolder(MediaCodec.CryptoInfo frameworkCryptoInfo) {
    // Keeps the very CryptoInfo instance passed in. The pattern starts at 0 and 0 blocks.
    this.frameworkCryptoInfo = frameworkCryptoInfo;
    pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
  }
}
