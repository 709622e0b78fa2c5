/*
 * Bitmap target whose release callback has an empty body, so released bitmaps are ignored.
 */
package app.image2;

import android.graphics.Bitmap;

import app.util4.MediaHelper;

public final class EmptyBitmapTarget extends MediaHelper {
    @Override
    public final void onBitmapReleased(Bitmap bitmap) {
    }
}
