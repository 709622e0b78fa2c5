package app.json.codec;

/**
 * Marker of the JSON codec and compat helper types.
 */
public interface Codec {
}
