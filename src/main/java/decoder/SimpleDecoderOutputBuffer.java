/*
 * Abstract subclass adding nothing; it inherits timestamp, flags and the abstract release.
 */
package decoder;

public abstract class SimpleDecoderOutputBuffer extends DecoderOutputBuffer {
}
