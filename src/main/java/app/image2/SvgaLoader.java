/*
 * None of the three callbacks returns anything; onResourceReady gets both the bitmap and the
 * ImageCallback it belongs to.
 */
package app.image2;

import android.graphics.Bitmap;

import bufferpool.ImageCallback;

/**
 * Callbacks of one bitmap decode: clear once the bounds are read (the input stream's mark may then
 * cover the whole buffer), appendEmptyBytes at the end of the input, and onResourceReady with the
 * decoded bitmap, which goes back to callback when the decode failed.
 */
public interface SvgaLoader {
    void clear();

    void appendEmptyBytes();

    void onResourceReady(Bitmap bitmap, ImageCallback callback);
}
