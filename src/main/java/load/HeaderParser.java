/*
 * The caller supplies the stream and an ImageTarget pool; read failures surface as IOException.
 */
package load;

import java.io.IOException;
import java.io.InputStream;

import pool.ImageTarget;

/**
 * Reads the EXIF orientation of an image from its header; buffers come from the array pool.
 */
public interface HeaderParser {
    int readOrientation(InputStream stream, ImageTarget pool) throws IOException;
}
