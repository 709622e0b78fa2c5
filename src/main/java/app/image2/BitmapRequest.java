package app.image2;

import android.graphics.Bitmap;

/**
 * A bitmap to be written out, with the callback that owns it.
 */
public final class BitmapRequest {
    public final Bitmap bitmap;
    public final Object callback;

    public BitmapRequest(Bitmap bitmap, Object callback) {
        this.bitmap = bitmap;
        this.callback = callback;
    }

    public Bitmap get() {
        return bitmap;
    }
}
