/*
 * Glide fit-center transformation: scales a bitmap to fit inside the requested width and height
 * while keeping its aspect ratio.
 */
package app.image2;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import app.load.CacheKeys;

public final class FitCenter extends BitmapTransformation {
    /**
     * These bytes alone make up this transformation's contribution to the disk cache key.
     */
    public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKeys.CHARSET);

    @Override
    public final Bitmap transform(BitmapPool imageCallback, Bitmap bitmap, int width, int height) {
        // TransformationUtils takes any new bitmap it needs from the pool.
        return TransformationUtils.fitCenter(imageCallback, bitmap, width, height);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
    }

    @Override
    public boolean equals(Object obj) {
        // The class holds no state, so every instance equals every other and all of them return
        // one fixed hash.
        return obj instanceof FitCenter;
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }
}
