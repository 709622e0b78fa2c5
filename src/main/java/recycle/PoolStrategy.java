/*
 * Contract a bitmap pool hands its storage to: put stores a bitmap, and getBitmap and removeLast
 * take one out again. The describe methods turn a bitmap, or a requested size and config, into
 * text, and getSizeInBytes measures a bitmap.
 */
package recycle;

import android.graphics.Bitmap;

/**
 * How a bitmap pool stores and finds bitmaps (here: by exact size and config).
 */
public interface PoolStrategy {
    void put(Bitmap bitmap);

    /** A stored bitmap of that size and config, taken out of the pool, or null. */
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    /** Takes out the least recently used bitmap, or null when empty. */
    Bitmap removeLast();

    String describe(Bitmap bitmap);

    String describe(int width, int height, Bitmap.Config config);

    int getSizeInBytes(Bitmap bitmap);
}
