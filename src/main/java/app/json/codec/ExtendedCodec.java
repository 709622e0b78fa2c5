/*
 * A member-less interface that extends Codec, usable as a marker type.
 */
package app.json.codec;

public interface ExtendedCodec extends Codec {
}
