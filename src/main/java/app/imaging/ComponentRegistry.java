/*
 * Returns a DrawableHolder to show in place of the given one, using options from the same request.
 */
package app.imaging;

import app.drawable.DrawableHolder;

/**
 * Turns a loaded drawable into the one shown, with the request's options.
 */
public interface ComponentRegistry {
    DrawableHolder transformHolder(DrawableHolder holder, ImageOptions options);
}
