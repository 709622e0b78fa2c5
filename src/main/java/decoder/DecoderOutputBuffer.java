/*
 * Abstract output buffer that adds a microsecond timestamp and a release hook.
 */
package decoder;

public abstract class DecoderOutputBuffer extends Buffer2 {

  public long timeUs;

  public abstract void release();

}
