/*
 * Runs the given decoder on its data and returns that int.
 */
package imageload;

/**
 * An image's data that a decoder can read from the start, once per decoder.
 */
public interface ImageSource {
    int decodeWith(ImageDecoder2 decoder);
}
