/*
 * Adapts a bitmap transformation to drawables: the drawable is turned into a bitmap with a pool
 * taken from Glide, passed to the wrapped transformation, and wrapped back into a drawable
 * resource. Equality, hash and disk cache key all come from the wrapped transformation alone.
 */
package app.image2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

import app.cache.ImageCallback;
import app.core.AppContext;
import app.decode.DecoderFactory;
import app.drawable.DrawableHolder;
import app.load.Transformation;

public final class DrawableTransformation implements Transformation {
    public final Transformation wrapped;
    /**
     * When true, a drawable that cannot be turned into a bitmap raises an error instead of being
     * passed through untouched.
     */
    public final boolean isRequired;

    public DrawableTransformation(Transformation wrapped, boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }

    @Override
    public DrawableHolder transform(AppContext context, DrawableHolder drawableHolder, int maxWidth, int maxHeight) {
        ImageCallback bitmapPool = Glide.get(context).㒻;
        Drawable drawable = (Drawable) drawableHolder.get();
        BitmapRequest bitmapRequest = DecoderFactory.convert(bitmapPool, drawable, maxWidth, maxHeight);
        if (bitmapRequest == null) {
            if (this.isRequired) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
            return drawableHolder;
        }
        DrawableHolder transform = this.wrapped.transform(context, bitmapRequest, maxWidth, maxHeight);
        // The wrapped transformation left the bitmap unchanged, so the original drawable is kept.
        if (transform.equals(bitmapRequest)) {
            transform.recycle();
            return drawableHolder;
        }
        // A changed bitmap is rewrapped with the context's resources, so callers still receive a
        // drawable-backed holder.
        return new BitmapRequest(context.getResources(), transform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object obj) {
        // isRequired is ignored here and in hashCode, so two instances that differ only in it
        // compare equal and share one cache key.
        if (obj instanceof DrawableTransformation) {
            return this.wrapped.equals(((DrawableTransformation) obj).wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }
}
