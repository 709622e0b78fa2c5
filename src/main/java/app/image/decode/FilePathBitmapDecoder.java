/*
 * Singleton decoder that casts its input to a file path string and decodes that file into a Bitmap
 * using the given options.
 */
package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.json.codec.ContentQueries;

public final class FilePathBitmapDecoder extends ContentQueries {
    public static final FilePathBitmapDecoder INSTANCE = new FilePathBitmapDecoder();

    @Override // app.json.codec.ContentQueries
    public final Bitmap decode(Object obj, BitmapFactory.Options options) {
        String str = (String) obj;
        // BitmapFactory returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(str, options);
    }
}
