/*
 * One-method reader that returns the property as an int; read failures surface as IOException.
 */
package imageload;

import java.io.IOException;
import java.io.InputStream;

import pool.ImageTarget;

/**
 * Reads one property (such as the orientation) of an image from a stream.
 */
public interface ImageDecoder2 {
    int decode(InputStream stream, ImageTarget pool) throws IOException;
}
