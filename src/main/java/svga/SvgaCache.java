/*
 * Mutable public map from key to decoded Bitmap. HashMap is not synchronized and accepts null keys
 * and values.
 */
package svga;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Decoded images of SVGA animations by key, filled as their bitmaps are decoded.
 */
public final class SvgaCache {
    public final Map<String, Bitmap> cache = new HashMap<>();
}
