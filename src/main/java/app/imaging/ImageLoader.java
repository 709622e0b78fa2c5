/*
 * Both methods take an ImageOptions, so one options object serves to resolve the storage form and
 * to save.
 */
package app.imaging;

import java.io.File;

/**
 * Writes decoded image data to a cache file: resolveSize says how the data is stored for the given
 * options, save writes it and reports whether the file was written.
 */
public interface ImageLoader {
    int resolveSize(ImageOptions options);

    boolean save(Object data, File file, ImageOptions options);
}
