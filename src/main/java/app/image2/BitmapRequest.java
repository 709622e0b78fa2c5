/*
 * Two modes chosen by the constructor: a direct bitmap, or a wrapper over another DrawableHolder.
 * A non-null source picks the wrapper mode in every method. In wrapper mode, size and recycling
 * pass through to the source; in direct mode, get returns the same bitmap every time and recycle
 * does nothing.
 */
package app.image2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import app.drawable.DrawableHolder;

/**
 * A loaded bitmap as an image resource. Built from a bitmap (and the pool it came from) it hands
 * out that bitmap; built from resources and another bitmap resource it hands out a new
 * BitmapDrawable of that bitmap each time.
 */
public final class BitmapRequest implements DrawableHolder {
    public final Bitmap bitmap;
    public final Object pool;
    private final Resources resources;
    private final DrawableHolder source;

    public BitmapRequest(Bitmap bitmap, Object pool) {
        this.bitmap = bitmap;
        this.pool = pool;
        this.resources = null;
        this.source = null;
    }

    public BitmapRequest(Resources resources, DrawableHolder source) {
        this.bitmap = null;
        this.pool = null;
        this.resources = resources;
        this.source = source;
    }

    @NonNull
    @Override
    public Class getResourceClass() {
        // The resource class follows the mode: Bitmap when direct, BitmapDrawable when wrapping.
        return source != null ? BitmapDrawable.class : Bitmap.class;
    }

    @NonNull
    @Override
    public Object get() {
        if (source != null) {
            // Wrapper mode expects source.get() to return a Bitmap; a new drawable each call means
            // callers never share drawable state.
            return new BitmapDrawable(resources, (Bitmap) source.get());
        }
        return bitmap;
    }

    @Override
    public int getSize() {
        // Counts the allocated bytes, for example 40000 for a 100 by 100 ARGB_8888 bitmap, and
        // more when a larger reused allocation backs it.
        Bitmap b = source != null ? (Bitmap) source.get() : bitmap;
        return b.getAllocationByteCount();
    }

    @Override
    public void recycle() {
        if (source != null) {
            source.recycle();
        }
    }
}
