package decoder;

import android.media.MediaCodec;

import media.util.Util;

/**
 * Holds crypto data together with a framework {@link MediaCodec.CryptoInfo} and, on API 24 and
 * later, a {@link PatternHolder} wrapping it.
 */
public final class CryptoInfoHolder {
  public final MediaCodec.CryptoInfo frameworkCryptoInfo;

  public final PatternHolder patternHolder;

  public int numSubSamples;

  public int[] numBytesOfClearData;

  public int[] numBytesOfEncryptedData;

  public byte[] key;

  public byte[] iv;

  public int mode;

  public int encryptedBlocks;

  public int clearBlocks;

  public CryptoInfoHolder() {
    frameworkCryptoInfo = new MediaCodec.CryptoInfo();
    // Pattern exists only from API 24, so below that patternHolder is null and callers must check
    // it before use.
    patternHolder = Util.SDK_INT >= 24 ? new PatternHolder(frameworkCryptoInfo) : null;
  }
}
