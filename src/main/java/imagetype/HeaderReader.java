/*
 * Returns Glide's ImageType for the stream's leading bytes; failed reads throw IOException.
 */
package imagetype;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Tells the format of an image (JPEG, PNG, GIF, WebP, ...) from its header.
 */
public interface HeaderReader {
    ImageHeaderParser.ImageType getType(InputStream stream) throws IOException;
}
