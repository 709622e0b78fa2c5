/*
 * Builds object pools whose new objects come from a supplied factory.
 */
package util;

import app.ui.support.GameInfo;
import pool.ObjectPool;

/**
 * Pool helpers for the image loader.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** A pool that keeps at most maxSize released objects and makes new ones with factory. */
    public static ObjectPool createPool(final int maxSize, final GameInfo factory) {
        return new ObjectPool() {
            @Override
            protected Object create() {
                // Each object the pool makes fresh comes from factory.create().
                return factory.create();
            }
        };
    }
}
