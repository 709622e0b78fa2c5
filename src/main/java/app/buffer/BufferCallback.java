/*
 * Contract between a decoder and a bitmap store: one call supplies a bitmap of the given size and
 * config, the other hands it back.
 */
package app.buffer;

import android.graphics.Bitmap;

/**
 * Hands out bitmaps for decoding and takes them back when they are no longer shown.
 */
public interface BufferCallback {
    Bitmap allocateBitmap(int width, int height, Bitmap.Config config);

    void recycle(Bitmap bitmap);
}
