/*
 * Inverts the call: the source hands its own data to the decoder and returns the decoder's int
 * result.
 */
package app.imaging;

/**
 * A source of encoded image data whose header a decoder reads: decode hands the data to the decoder
 * and returns what it read from the header (for example the image type or orientation).
 */
public interface ImageSource {
    int decode(ImageDecoder decoder);
}
