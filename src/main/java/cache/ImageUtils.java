/*
 * Static helpers for the image cache; the class has no instances.
 */
package cache;

import android.graphics.Bitmap;

/**
 * Helpers of the image cache: hex digits and a shared buffer for SHA-256 keys, and bitmap sizes.
 */
public final class ImageUtils {
    public static final char[] hexChars = "0123456789abcdef".toCharArray();
    /**
     * 64 slots hold two hex digits for each of SHA-256's 32 bytes; being one shared array, it may
     * be filled by only one caller at a time.
     */
    public static final char[] digestChars = new char[64];

    private ImageUtils() {
    }

    public static int getBitmapByteSize(Bitmap bitmap) {
        // Counts the bitmap's whole allocation, which can exceed its pixel bytes for a reused,
        // larger bitmap.
        return bitmap.getAllocationByteCount();
    }
}
