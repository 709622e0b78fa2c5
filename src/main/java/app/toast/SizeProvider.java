/*
 * Single method returning a bitmap of the given width, height and pixel config.
 */
package app.toast;

import android.graphics.Bitmap;

/**
 * Provides bitmaps of a requested size (from a pool or newly allocated).
 */
public interface SizeProvider {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);
}
