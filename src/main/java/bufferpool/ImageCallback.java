/*
 * Callback that receives a bitmap back so it can be reused.
 */
package bufferpool;

import android.graphics.Bitmap;

/**
 * Takes back a bitmap that its decoder no longer hands on, so it can be reused.
 */
public interface ImageCallback {
    void deliver(Bitmap bitmap);
}
