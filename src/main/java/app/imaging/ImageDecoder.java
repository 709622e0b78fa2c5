/*
 * The property comes back as an int read from the given buffer, and the ImageTarget goes along
 * with it.
 */
package app.imaging;

import java.nio.ByteBuffer;

import pool.ImageTarget;

/**
 * Reads one property (such as the orientation) of an image from its bytes.
 */
public interface ImageDecoder {
    int decodeInto(ByteBuffer buffer, ImageTarget pool);
}
